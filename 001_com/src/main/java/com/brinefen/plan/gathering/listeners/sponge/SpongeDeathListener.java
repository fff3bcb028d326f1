/*
 * Updates the cached sessions involved in each living entity's death. A dead player's session
 * gains a death. If the damage source in the cause is a player, that killer's session gains either
 * a player kill, with victim and weapon, or a mob kill. Sessions are looked up separately for
 * victim and killer, so a death can be counted while the kill is not, or the other way round. The
 * time is read once at the start and used for the kill.
 */
package com.brinefen.plan.gathering.listeners.sponge;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.ActiveSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import org.spongepowered.api.data.type.HandTypes;
import org.spongepowered.api.entity.living.Living;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.cause.entity.damage.source.EntityDamageSource;
import org.spongepowered.api.event.entity.DestructEntityEvent;
import org.spongepowered.api.registry.RegistryTypes;

import plan.javax.inject.Inject;

public class SpongeDeathListener {

    private final ServerInfo serverInfo;
    private final Processing processing;
    private final ErrorLogger errorLogger;

    @Inject
    public SpongeDeathListener(ServerInfo serverInfo, Processing processing, ErrorLogger errorLogger) {
        this.serverInfo = serverInfo;
        this.processing = processing;
        this.errorLogger = errorLogger;
    }

    @Listener(order = Order.POST)
    public void onDeath(DestructEntityEvent.Death event) {
        try {
            long time = System.currentTimeMillis();
            Living dead = event.entity();
            // This counts for any cause of death, whether or not a player dealt the damage.
            if (dead instanceof ServerPlayer player) SessionCache.getCachedSession(player.uniqueId()).ifPresent(ActiveSession::addDeath);
            // A player's kill has the player as the source of the damage.
            event.cause().first(EntityDamageSource.class)
                    .filter(damage -> damage.source() instanceof ServerPlayer)
                    .map(damage -> (ServerPlayer) damage.source())
                    .ifPresent(killer -> SessionCache.getCachedSession(killer.uniqueId()).ifPresent(session -> {
                        // Any victim that is not a player counts as a mob kill, whatever kind of
                        // living entity it was.
                        if (dead instanceof ServerPlayer victim) {
                            // The weapon is the key value of the item type in the killer's main
                            // hand when the death is handled.
                            String weapon = killer.itemInHand(HandTypes.MAIN_HAND).type().key(RegistryTypes.ITEM_TYPE).value();
                            session.addPlayerKill(new PlayerKill(killer.uniqueId(), victim.uniqueId(), victim.name(), weapon, time));
                        } else {
                            session.addMobKill();
                        }
                    }));
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }
}
