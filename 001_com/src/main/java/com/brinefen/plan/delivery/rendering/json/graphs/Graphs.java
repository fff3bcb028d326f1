/*
 * Bundles the six graph factories behind one injected object, so classes such as GraphJSONCreator
 * take a single dependency and reach each factory through its accessor. The accessors return the
 * injected instances unchanged on every call. Any state a factory keeps, such as the country codes
 * SpecialGraphFactory loads once, is therefore shared by all callers.
 */
package com.brinefen.plan.delivery.rendering.json.graphs;

import com.brinefen.plan.delivery.rendering.json.graphs.bar.BarGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.line.LineGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.stack.StackGraphFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The factories that shape figures into graphs.
 */
@Singleton
public class Graphs {

    private final BarGraphFactory barGraphFactory;
    private final CalendarFactory calendarFactory;
    private final LineGraphFactory lineGraphFactory;
    private final PieGraphFactory pieGraphFactory;
    private final StackGraphFactory stackGraphFactory;
    private final SpecialGraphFactory specialGraphFactory;

    /**
     * Injection supplies all six factories; the class only stores them and creates nothing of its
     * own.
     */
    @Inject
    public Graphs(BarGraphFactory barGraphFactory, CalendarFactory calendarFactory, LineGraphFactory lineGraphFactory, PieGraphFactory pieGraphFactory, StackGraphFactory stackGraphFactory, SpecialGraphFactory specialGraphFactory) {
        this.barGraphFactory = barGraphFactory;
        this.calendarFactory = calendarFactory;
        this.lineGraphFactory = lineGraphFactory;
        this.pieGraphFactory = pieGraphFactory;
        this.stackGraphFactory = stackGraphFactory;
        this.specialGraphFactory = specialGraphFactory;
    }

    public BarGraphFactory bar() {
        return barGraphFactory;
    }

    public CalendarFactory calendar() {
        return calendarFactory;
    }

    public LineGraphFactory line() {
        return lineGraphFactory;
    }

    public PieGraphFactory pie() {
        return pieGraphFactory;
    }

    public StackGraphFactory stack() {
        return stackGraphFactory;
    }

    public SpecialGraphFactory special() {
        return specialGraphFactory;
    }
}
