package com.brinefen.plan.delivery.domain;

import java.util.Map;
import java.util.Optional;

/**
 * Amounts per category, out of a total: the most active one is the largest.
 */
public class OutOfCategory {

    private final Map<String, Long> amounts;
    private final long total;

    public OutOfCategory(Map<String, Long> amounts, long total) {
        this.amounts = amounts;
        this.total = total;
    }

    public Map<String, Long> getAmounts() {
        return amounts;
    }

    public long getTotal() {
        return total;
    }

    public Optional<String> getMostActive() {
        return amounts.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey);
    }
}
