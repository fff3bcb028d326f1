package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AllowlistJSONResolver {

    private final DBSystem dbSystem;
    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;

    @Inject
    public AllowlistJSONResolver(DBSystem dbSystem, Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService) {
        this.dbSystem = dbSystem;
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
    }
}
