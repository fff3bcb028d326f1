package com.brinefen.plan.gathering.events;

import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerJoinEventConsumer {

    private final Processing processing;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final JoinAddressValidator joinAddressValidator;
    private final GeolocationCache geolocationCache;
    private final SessionCache sessionCache;
    private final NicknameCache nicknameCache;
    private final DatapointStore datapointStore;
    private final ExtensionSvc extensionSvc;
    private final Exporter exporter;
    private final PlayerExtensionDataUpdateTask.Factory factory;

    @Inject
    public PlayerJoinEventConsumer(Processing processing, PlanConfig config, DBSystem dbSystem, JoinAddressValidator joinAddressValidator, GeolocationCache geolocationCache, SessionCache sessionCache, NicknameCache nicknameCache, DatapointStore datapointStore, ExtensionSvc extensionSvc, Exporter exporter, PlayerExtensionDataUpdateTask.Factory factory) {
        this.processing = processing;
        this.config = config;
        this.dbSystem = dbSystem;
        this.joinAddressValidator = joinAddressValidator;
        this.geolocationCache = geolocationCache;
        this.sessionCache = sessionCache;
        this.nicknameCache = nicknameCache;
        this.datapointStore = datapointStore;
        this.extensionSvc = extensionSvc;
        this.exporter = exporter;
        this.factory = factory;
    }
}
