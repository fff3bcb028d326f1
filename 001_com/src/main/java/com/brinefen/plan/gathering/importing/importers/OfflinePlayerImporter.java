package com.brinefen.plan.gathering.importing.importers;

import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class OfflinePlayerImporter implements Importer {

    private final GeolocationCache geolocationCache;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;

    @Inject
    public OfflinePlayerImporter(GeolocationCache geolocationCache, DBSystem dbSystem, ServerInfo serverInfo) {
        this.geolocationCache = geolocationCache;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
    }
}
