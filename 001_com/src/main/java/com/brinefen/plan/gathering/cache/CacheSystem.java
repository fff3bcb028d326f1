/*
 * Starts and stops the caches that need it when the plugin enables or disables. On enable, the
 * geolocation cache opens its database first and the tab-complete cache is then refreshed. On
 * disable, only the geolocation cache is released. An IOException while opening the geolocation
 * database reaches enable() as an UncheckedIOException, so the tab-complete refresh never runs in
 * that case.
 */
package com.brinefen.plan.gathering.cache;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.commands.TabCompleteCache;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Enables the caches that hold something to open or release.
 */
@Singleton
public class CacheSystem implements SubSystem {

    private final TabCompleteCache tabCompleteCache;
    private final SessionCache sessionCache;
    private final NicknameCache nicknameCache;
    private final GeolocationCache geolocationCache;
    private final JSONStorage jSONStorage;

    @Inject
    public CacheSystem(TabCompleteCache tabCompleteCache, SessionCache sessionCache, NicknameCache nicknameCache, GeolocationCache geolocationCache, JSONStorage jSONStorage) {
        this.tabCompleteCache = tabCompleteCache;
        this.sessionCache = sessionCache;
        this.nicknameCache = nicknameCache;
        this.geolocationCache = geolocationCache;
        this.jSONStorage = jSONStorage;
    }

    @Override
    public void enable() {
        geolocationCache.enable();
        tabCompleteCache.refresh();
    }

    /**
     * The tab-complete cache gets no call here: the geolocation reader is the only thing closed.
     */
    @Override
    public void disable() {
        geolocationCache.disable();
    }
}
