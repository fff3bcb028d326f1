/*
 * Keeps a loader per placeholder name, answers requests by name and caches some answers. Every
 * injected Placeholders set registers its loaders from the constructor. onPlaceholderRequest looks
 * in the cache and otherwise calls the loader, and refreshCache chooses which names are cached and
 * reloads their entries. Player placeholders are remembered apart, because only they depend on who
 * asks.
 */
package com.brinefen.plan.placeholder;

import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Every placeholder by name (plan_...), answered for a player, for the server, or for what the one parameter names.
 */
@Singleton
public class PlanPlaceholders {

    /**
     * The spans that figures over time are given for, by the ending of their names.
     */
    public static final Map<String, Long> SPANS = Map.of("_day", TimeUnit.DAYS.toMillis(1), "_week", TimeUnit.DAYS.toMillis(7),
            "_month", TimeUnit.DAYS.toMillis(30));

    private final DBSystem dbSystem;
    private final Set<Placeholders> placeholderSets;
    private final Identifiers identifiers;
    private final PluginLogger logger;
    /**
     * A later register with the same name replaces the earlier loader.
     */
    private final Map<String, Function<Request, Object>> loaders = new ConcurrentHashMap<>();
    private final Set<String> ofTheAskingPlayer = ConcurrentHashMap.newKeySet();
    /**
     * Holds only non-null answers for names in cachedNames, since ConcurrentHashMap takes no null
     * values. Records compare by their components, so equal requests find one entry.
     */
    private final Map<Request, String> cache = new ConcurrentHashMap<>();
    /**
     * Replaced as a whole by refreshCache and read by requests on other threads, hence volatile.
     */
    private volatile Set<String> cachedNames = Set.of();

    @Inject
    public PlanPlaceholders(DBSystem dbSystem, Set<Placeholders> placeholderSets, Identifiers identifiers, PluginLogger logger) {
        this.dbSystem = dbSystem;
        this.placeholderSets = placeholderSets;
        this.identifiers = identifiers;
        this.logger = logger;
        // Runs last. The maps above are set by field initializers before the constructor body, so
        // they already exist when each set calls back into this object.
        placeholderSets.forEach(placeholders -> placeholders.register(this));
    }

    /**
     * What a placeholder is asked with: the asking player and the one parameter given with its name, each null for none.
     */
    public record Request(UUID playerUUID, String name, String parameter) {
    }

    /**
     * The loader's answer is shown with toString; null is no value.
     */
    public void register(String name, Function<Request, Object> loader) {
        loaders.put(name, loader);
    }

    /**
     * A placeholder of the player that the parameter names, or else of the asking player.
     */
    public void registerPlayer(String name, Function<UUID, Object> loader) {
        ofTheAskingPlayer.add(name);
        register(name, request -> {
            // A parameter is looked up as a player name; an unknown one gives null without calling
            // the loader.
            UUID player = request.parameter() == null ? request.playerUUID() : identifiers.getPlayerUUID(request.parameter()).orElse(null);
            return player == null ? null : loader.apply(player);
        });
    }

    /**
     * A placeholder of the server that the parameter names, or else of this server.
     */
    public void registerServer(String name, ServerInfo serverInfo, Function<UUID, Object> loader) {
        register(name, request -> {
            // An unknown server name gives null, so the loader only ever sees a UUID.
            UUID server = request.parameter() == null ? serverInfo.getServerUUID()
                    : identifiers.getServer(request.parameter()).map(Server::uuid).orElse(null);
            return server == null ? null : loader.apply(server);
        });
    }

    public Set<String> getNames() {
        // A live view of the registered names, so later registrations show up in it.
        return loaders.keySet();
    }

    /**
     * @return null for an unknown placeholder or one without a value
     */
    public String onPlaceholderRequest(UUID playerUUID, String name, String parameter) {
        // Only a player's placeholder with no player named depends on who asks: the others are kept once for all.
        Request request = new Request(parameter == null && ofTheAskingPlayer.contains(name) ? playerUUID : null, name, parameter);
        // A miss is answered now, on the calling thread. For example, plan_player_playtime asked
        // with no parameter is keyed on the asker, while plan_server_players_total asked by two
        // players shares one key with a null UUID.
        String value = cache.get(request);
        if (value != null) return value;
        value = answer(request);
        // Only names chosen in the last refreshCache are kept, and a null answer never is, so it
        // is asked again each time.
        if (value != null && cachedNames.contains(name)) cache.put(request, value);
        return value;
    }

    private String answer(Request request) {
        Function<Request, Object> loader = loaders.get(request.name());
        // An unknown name gives null rather than an error.
        Object value = loader == null ? null : loader.apply(request);
        return value == null ? null : value.toString();
    }

    /**
     * From now on the answers of these placeholders are kept, and those kept so far are answered anew here, off the
     * server's thread, so that asking for them again needs no query.
     */
    public void refreshCache(Set<String> names) {
        cachedNames = names;
        // Drops entries whose names are no longer chosen; after refreshCache of only
        // plan_server_players_total, kept plan_player_playtime answers are dropped.
        cache.keySet().removeIf(request -> !names.contains(request.name()));
        // Iterating a ConcurrentHashMap key set while putting and removing is allowed; entries
        // added meanwhile may or may not be visited.
        for (Request request : cache.keySet()) {
            try {
                String value = answer(request);
                // A placeholder that now has no value is dropped rather than left stale.
                if (value == null) cache.remove(request);
                else cache.put(request, value);
            } catch (RuntimeException e) {
                // The old value stays until a refresh succeeds.
                logger.warn("Could not refresh the placeholder " + request.name() + ": " + e);
            }
        }
    }
}
