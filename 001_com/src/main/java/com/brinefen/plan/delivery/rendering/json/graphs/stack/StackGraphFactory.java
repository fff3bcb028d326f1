package com.brinefen.plan.delivery.rendering.json.graphs.stack;

import com.brinefen.plan.settings.theme.Theme;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class StackGraphFactory {

    private final Theme theme;

    @Inject
    public StackGraphFactory(Theme theme) {
        this.theme = theme;
    }
}
