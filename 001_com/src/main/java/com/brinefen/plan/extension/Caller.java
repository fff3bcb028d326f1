/*
 * Handed back by registration, so a plugin can ask for its extension's player or server values to
 * be gathered again.
 */
package com.brinefen.plan.extension;

import java.util.UUID;

/**
 * Lets the plugin of a registered DataExtension have its values gathered again when they change.
 */
public interface Caller {

    void updatePlayerData(UUID playerUUID, String playerName);

    void updateServerData();
}
