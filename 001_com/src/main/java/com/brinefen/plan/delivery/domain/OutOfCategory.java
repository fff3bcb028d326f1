/*
 * Keeps a map of amounts per category and the total they are counted out of. Both are fixed at
 * construction, and the map is kept as given.
 */
package com.brinefen.plan.delivery.domain;

import java.util.Map;

/**
 * Amounts per category, out of a total.
 */
public class OutOfCategory {

    private final Map<String, Long> amounts;
    private final long total;

    public OutOfCategory(Map<String, Long> amounts, long total) {
        this.amounts = amounts;
        this.total = total;
    }
}
