/*
 * Updates cached sessions when a living entity dies. A dead player gets a death. If the killing
 * entity is a player, that killer's session gets a player kill naming the held item, or a mob kill
 * otherwise. Sessions that aren't cached are skipped, and nothing is written to the database here.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.prinenix.plugin.fabric.FabricListener;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Deaths of players, and the kills of players and mobs by players.
 */
@Singleton
public class DeathEventListener implements FabricListener {

    private final ServerInfo serverInfo;
    private final Processing processing;
    private final ErrorLogger errorLogger;
    /**
     * Uses the same pattern as the other Fabric listeners: the callback is registered once, and
     * disabling leaves it in place but makes it do nothing.
     */
    private boolean registered;
    private volatile boolean enabled;

    @Inject
    public DeathEventListener(ServerInfo serverInfo, Processing processing, ErrorLogger errorLogger) {
        this.serverInfo = serverInfo;
        this.processing = processing;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register() {
        if (!registered) {
            ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
                if (enabled) onDeath(entity, damageSource);
            });
            registered = true;
        }
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    private void onDeath(LivingEntity dead, DamageSource damageSource) {
        try {
            // One timestamp is taken per death, so the kill record carries the moment it was
            // handled.
            long time = System.currentTimeMillis();
            if (dead instanceof ServerPlayer player) {
                // The death is counted before the killer check, so deaths from falls, mobs or any
                // non-player cause still count.
                SessionCache.getCachedSession(player.getUUID()).ifPresent(session -> session.addDeath());
            }
            if (!(damageSource.getEntity() instanceof ServerPlayer killer)) return;
            // The weapon is the name shown for whatever the killer holds in the main hand at the
            // moment of death, which need not be what dealt the damage.
            String weapon = killer.getMainHandItem().getHoverName().getString();
            SessionCache.getCachedSession(killer.getUUID()).ifPresent(session -> {
                if (dead instanceof ServerPlayer victim) {
                    session.addPlayerKill(new PlayerKill(killer.getUUID(), victim.getUUID(), victim.getGameProfile().getName(), weapon, time));
                } else {
                    session.addMobKill();
                }
            });
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
