package com.brinefen.plan.delivery.rendering.json.graphs.bar;


import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BarGraphFactory {

    @Inject
    public BarGraphFactory() {
    }
}
