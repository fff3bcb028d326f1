/*
 * Answers a route's JSON from JSONStorage when the stored copy is both newer than the data behind
 * it and younger than the configured time. Otherwise, it builds the object with the given creator,
 * turns it into JSON with Gson, stores it under the identifier and returns it.
 */
package com.brinefen.plan.delivery.webserver.cache;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import plan.com.google.gson.Gson;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Computes a route's JSON off the request thread and keeps it in the JSON storage for Webserver.Cache.JSON_seconds,
 * so that a repeated request is served from storage until the data behind it changes.
 */
@Singleton
public class AsyncJSONResolverService {

    private static final Gson GSON = new Gson();

    private final PlanConfig config;
    private final Formatters formatters;
    private final Processing processing;
    private final JSONStorage jSONStorage;

    @Inject
    public AsyncJSONResolverService(PlanConfig config, Formatters formatters, Processing processing, JSONStorage jSONStorage) {
        this.config = config;
        this.formatters = formatters;
        this.processing = processing;
        this.jSONStorage = jSONStorage;
    }

    /**
     * @param newestData the time of the newest data the JSON is made of; JSON stored before it is stale
     * @return the JSON text
     */
    public String resolve(String identifier, long newestData, Supplier<Object> creator) {
        long now = System.currentTimeMillis();
        // Defaults to 60 seconds, which is 60,000 ms.
        long cacheMs = TimeUnit.SECONDS.toMillis(config.getLong("Webserver.Cache.JSON_seconds", 60));
        // Stored at 1,000,000 with now at 1,050,000, the copy is served when newestData is at most
        // 1,000,000; with newestData at 1,020,000, or with now at 1,060,000, it is built again.
        return jSONStorage.fetchJSON(identifier)
                .filter(stored -> stored.timestamp() >= newestData && now - stored.timestamp() < cacheMs)
                .map(JSONStorage.StoredJSON::json)
                .orElseGet(() -> {
                    // The work runs on the non-critical pool, but join makes the calling thread
                    // wait for its result.
                    String json = processing.supplyNonCritical(() -> GSON.toJson(creator.get())).join();
                    // Stored under the time the request began, not the time the JSON was finished,
                    // so data arriving during the work is newer than the copy.
                    jSONStorage.storeJson(identifier, json, now);
                    return json;
                });
    }
}
