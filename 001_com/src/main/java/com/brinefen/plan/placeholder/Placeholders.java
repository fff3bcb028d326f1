/*
 * Each set is registered once, by the PlanPlaceholders constructor.
 */
package com.brinefen.plan.placeholder;

/**
 * A set of placeholders that registers its names and how each is answered.
 */
public interface Placeholders {

    void register(PlanPlaceholders placeholders);
}
