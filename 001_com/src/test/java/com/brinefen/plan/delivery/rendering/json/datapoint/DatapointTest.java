/*
 * Stores six TPS samples for one server, one minute apart except for a five-minute gap, plus two
 * that must not count. It reads that server's performance datapoints over a fixed range through
 * /v1/datapoint, then checks bad requests and a group that holds a single datapoint permission.
 * Each expected value is derived from the rows below.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Performance datapoints of known samples through /v1/datapoint, its bad requests and the permission of a scope.
 */
class DatapointTest {

    /**
     * A fixed T0 keeps the range and the expected gap independent of the clock.
     */
    private static final long T0 = 1_600_000_000_000L, MINUTE = 60_000L;

    @TempDir
    File folder;

    /**
     * mspt fills both the third and fourth TPS arguments.
     */
    private static TPS sample(long date, double tps, double mspt, int players, double cpu) {
        return new TPS(date, tps, mspt, mspt, players, cpu, 1000, 100, 50, 5000);
    }

    /**
     * Takes the raw text of the first value member, up to the next comma or brace, so "16.0"
     * against "2" also checks whether a number came out decimal or whole.
     */
    private static String value(WebTestServer server, String typeAndFilter) throws Exception {
        String body = server.get("/v1/datapoint?type=" + typeAndFilter).body();
        Matcher value = Pattern.compile("\"value\":([^,}]+)").matcher(body);
        assertTrue(value.find(), body);
        return value.group(1);
    }

    @Test
    void performanceOfAServerInARange() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "").loginAs("admin1", "admin")) {
            UUID uuid = server.serverUUID();
            // Low TPS (under 15) at minutes 1, 3 and 4; minutes 4 to 9 are a gap.
            double[][] rows = {{0, 20, 10, 0, 10}, {1, 10, 40, 2, 30}, {2, 20, 10, 2, 20}, {3, 12, 50, 4, 40}, {4, 14, 45, 4, 40}, {9, 20, 10, 0, 10}};
            for (double[] row : rows) server.store(Transactions.storeTPS(uuid, sample(T0 + (long) row[0] * MINUTE, row[1], row[2], (int) row[3], row[4])));
            // Outside the range or of another server: must not count.
            server.store(Transactions.storeTPS(uuid, sample(T0 - 10 * MINUTE, 1, 200, 20, 99)));
            server.store(Transactions.storeTPS(UUID.randomUUID(), sample(T0 + MINUTE, 1, 200, 20, 99)));
            String filter = "&server=" + uuid + "&after=" + T0 + "&before=" + (T0 + 9 * MINUTE);

            // (20 + 10 + 20 + 12 + 14 + 20) / 6 = 16. The sample at T0 + 9 min counts, so the
            // before bound is inclusive.
            assertEquals("16.0", value(server, "TPS_AVERAGE" + filter));
            // The CPU values sum to 150 and the player counts to 12, and 150 / 12 = 12.5.
            assertEquals("12.5", value(server, "CPU_IMPACT_PER_PLAYER" + filter));
            // The mspt of the three samples under 15 TPS: (40 + 50 + 45) / 3.
            assertEquals("45.0", value(server, "MSPT_AVERAGE_WITH_LOW_TPS" + filter));
            // Minute 1 is one spike, and minutes 3 and 4 are adjacent and make the second.
            assertEquals("2", value(server, "TPS_LOW_SPIKES" + filter));
            assertEquals("" + 5 * MINUTE, value(server, "DOWNTIME" + filter));
            // Uptime covers minutes 0 to 4 and downtime the gap to minute 9, together the
            // nine-minute range.
            assertEquals("" + 4 * MINUTE, value(server, "UPTIME" + filter));

            assertEquals(400, server.get("/v1/datapoint?type=NO_SUCH_FIGURE").statusCode());
            // A player filter is rejected for a server performance figure.
            assertEquals(400, server.get("/v1/datapoint?type=TPS_AVERAGE&player=" + UUID.randomUUID()).statusCode());

            server.store(Transactions.storeWebGroup("tps_only", List.of("DATA_SERVER_TPS_AVERAGE")));
            server.loginAs("tps1", "tps_only");
            assertEquals(200, server.get("/v1/datapoint?type=TPS_AVERAGE" + filter).statusCode());
            // The group's one permission allows only TPS_AVERAGE with a server filter. Another
            // figure, or the same one without the server scope, is refused.
            assertEquals(403, server.get("/v1/datapoint?type=CPU_AVERAGE" + filter).statusCode());
            assertEquals(403, server.get("/v1/datapoint?type=TPS_AVERAGE").statusCode());
        }
    }
}
