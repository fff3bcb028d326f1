/*
 * Defines the start and stop hooks that PlanSystem calls; only enable has to be written, and
 * disable does nothing by default.
 */
package com.brinefen.plan;

/**
 * A part of PlanSystem that is enabled in order and disabled in reverse.
 */
public interface SubSystem {

    void enable();

    /**
     * Most subsystems hold nothing that needs releasing.
     */
    default void disable() {
    }
}
