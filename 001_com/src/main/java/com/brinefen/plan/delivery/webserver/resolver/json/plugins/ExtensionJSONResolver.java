package com.brinefen.plan.delivery.webserver.resolver.json.plugins;

import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ExtensionJSONResolver {

    private final DBSystem dbSystem;
    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;

    @Inject
    public ExtensionJSONResolver(DBSystem dbSystem, Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService) {
        this.dbSystem = dbSystem;
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
    }
}
