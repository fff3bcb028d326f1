/*
 * Storage for computed JSON, keyed by an identifier and carrying the time each JSON was stored.
 */
package com.brinefen.plan.delivery.webserver.cache;

import java.util.Optional;

/**
 * Keeps computed JSON by an identifier, with the time it was computed.
 */
public interface JSONStorage {

    /**
     * The timestamp becomes part of the stored entry, and fetchJSON returns it inside StoredJSON.
     */
    void storeJson(String identifier, String json, long timestamp);

    /**
     * The newest JSON stored under the identifier.
     */
    Optional<StoredJSON> fetchJSON(String identifier);

    record StoredJSON(String json, long timestamp) {
    }
}
