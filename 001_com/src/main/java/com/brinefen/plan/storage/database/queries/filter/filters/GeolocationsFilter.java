package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class GeolocationsFilter implements Filter {

    private final DBSystem dbSystem;
    private final SpecialGraphFactory specialGraphFactory;

    @Inject
    public GeolocationsFilter(DBSystem dbSystem, SpecialGraphFactory specialGraphFactory) {
        this.dbSystem = dbSystem;
        this.specialGraphFactory = specialGraphFactory;
    }
}
