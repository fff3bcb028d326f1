/*
 * Checks that WorldTimes sums time per game mode across worlds and overall. SURVIVAL is 100 + 60 +
 * 5 = 165, CREATIVE is 40, and the total is 205.
 */
package com.brinefen.plan.gathering.domain;

import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WorldTimesTest {

    @Test
    void gameModeTotalsAddUpOverWorlds() {
        WorldTimes times = new WorldTimes();
        times.add("world", "SURVIVAL", 100L);
        times.add("world", "CREATIVE", 40L);
        times.add("world_nether", "SURVIVAL", 60L);
        // A second add for the same world and mode adds to the earlier 100 rather than replacing
        // it.
        times.add("world", "SURVIVAL", 5L);

        assertEquals(Map.of("SURVIVAL", 165L, "CREATIVE", 40L), times.computeGMTimes());
        assertEquals(205L, times.getTotal());
    }
}
