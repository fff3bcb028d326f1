/*
 * Stores every player the Bukkit server knows as registered on this server. Their first played
 * time is the time, along with their op and ban status and a null join address. Everything is
 * written in one transaction that the caller waits for, and the number of players is returned.
 */
package com.brinefen.plan.gathering.importing.importers;

import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import com.brinefen.plan.storage.database.transactions.Transactions;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Stores every player that the Bukkit server knows, online or not, as registered on this server when they first played.
 */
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

    @Override
    public String getName() {
        return "offline";
    }

    @Override
    public int processImport() {
        // Read once before the transaction, so the returned count matches the players written.
        OfflinePlayer[] players = Bukkit.getOfflinePlayers();
        UUID serverUUID = serverInfo.getServerUUID();
        dbSystem.getDatabase().executeTransaction(connection -> {
            for (OfflinePlayer player : players) {
                Transactions.registerPlayer(player.getUniqueId(), player.getName(), player.getFirstPlayed()).execute(connection);
                // The first played time is used both as the registration time and as the user info
                // time.
                Transactions.storeUserInfo(player.getUniqueId(), serverUUID, player.getFirstPlayed(), player.isOp(), player.isBanned(), null).execute(connection);
            }
        }).join();
        // join() above waits for the transaction and rethrows its failure, so this count is only
        // returned after a successful store.
        return players.length;
    }
}
