/*
 * Lets other plugins get a PlanAPI through the static getInstance, which works only between
 * PlanAPIHolder's enable and disable. enable builds an implementation over the database and the
 * UUID lookup and publishes it in a volatile static field. disable clears the field, so later
 * getInstance calls throw, while an instance already fetched stays in the hands of the code that
 * kept it.
 */
package com.brinefen.plan.api;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The API that other plugins call: players' pages, names and UUIDs.
 */
public interface PlanAPI {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static PlanAPI getInstance() {
        // The field is read once, so the null check and the return see the same value even if
        // disable runs between them.
        PlanAPI api = PlanAPIHolder.enabled;
        if (api == null) throw new IllegalStateException("Plan is not enabled");
        return api;
    }

    /**
     * The address of the player's page, from the web server's root.
     */
    String getPlayerPageAddress(UUID playerUUID);

    /**
     * The name of a stored player.
     */
    Optional<String> getPlayerName(UUID playerUUID);

    /**
     * The UUID of a stored player.
     */
    Optional<UUID> getPlayerUUID(String playerName);

    /**
     * Makes the API available while the system is enabled.
     */
    @Singleton
    class PlanAPIHolder implements SubSystem {

        /**
         * Volatile, so a caller on any thread sees the instance that enable set, or the null that
         * disable set.
         */
        private static volatile PlanAPI enabled;

        private final DBSystem dbSystem;
        private final UUIDUtility uuidUtility;
        private final PluginLogger logger;
        private final ErrorLogger errorLogger;

        @Inject
        public PlanAPIHolder(DBSystem dbSystem, UUIDUtility uuidUtility, PluginLogger logger, ErrorLogger errorLogger) {
            this.dbSystem = dbSystem;
            this.uuidUtility = uuidUtility;
            this.logger = logger;
            this.errorLogger = errorLogger;
        }

        @Override
        public void enable() {
            enabled = new PlanAPI() {
                @Override
                public String getPlayerPageAddress(UUID playerUUID) {
                    // Built from the UUID alone, with no check that such a player is stored.
                    return "/player/" + playerUUID;
                }

                @Override
                public Optional<String> getPlayerName(UUID playerUUID) {
                    // The filter spans all times, 0 to Long.MAX_VALUE, for this one UUID with no
                    // further criteria. The first row's name is answered, or empty when no row is
                    // stored.
                    return dbSystem.getDatabase().query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, playerUUID, List.of())))
                            .stream().map(PlayerQueries.PlayerInfo::name).findFirst();
                }

                @Override
                public Optional<UUID> getPlayerUUID(String playerName) {
                    return uuidUtility.getUUIDOf(playerName);
                }
            };
        }

        @Override
        public void disable() {
            enabled = null;
        }
    }
}
