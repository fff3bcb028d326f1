/*
 * Records deaths and kills in cached sessions on Nukkit, using two handlers. Player deaths add a
 * death to the victim's session and, if a player dealt the last damage, a PlayerKill to that
 * killer's session. Deaths of other entities add a mob kill to the killing player's session. Both
 * handlers find the killer through the same last-damage lookup.
 */
package com.brinefen.plan.gathering.listeners.nukkit;

import cn.nukkit.Player;
import cn.nukkit.entity.Entity;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;
import cn.nukkit.event.entity.EntityDamageByEntityEvent;
import cn.nukkit.event.entity.EntityDeathEvent;
import cn.nukkit.event.player.PlayerDeathEvent;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.ActiveSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.util.Optional;

import plan.javax.inject.Inject;

public class DeathEventListener implements Listener {

    private final ServerInfo serverInfo;
    private final Processing processing;
    private final ErrorLogger errorLogger;

    @Inject
    public DeathEventListener(ServerInfo serverInfo, Processing processing, ErrorLogger errorLogger) {
        this.serverInfo = serverInfo;
        this.processing = processing;
        this.errorLogger = errorLogger;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerDeath(PlayerDeathEvent event) {
        try {
            Player dead = event.getEntity();
            // A single timestamp is taken before any work and used for the kill record.
            long time = System.currentTimeMillis();
            SessionCache.getCachedSession(dead.getUniqueId()).ifPresent(ActiveSession::addDeath);
            // A player who was not killed by a player gets only the death.
            killer(dead).ifPresent(killer -> {
                // The weapon is the name of the item in the killer's hand when the event is
                // handled.
                String weapon = killer.getInventory().getItemInHand().getName();
                SessionCache.getCachedSession(killer.getUniqueId()).ifPresent(session ->
                        session.addPlayerKill(new PlayerKill(killer.getUniqueId(), dead.getUniqueId(), dead.getName(), weapon, time)));
            });
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    // Nukkit gives a player's death its own event; this one counts the mobs that players kill.
    @EventHandler(priority = EventPriority.MONITOR)
    public void onMobDeath(EntityDeathEvent event) {
        try {
            // Player victims return here so that they never count as mob kills.
            if (event.getEntity() instanceof Player) return;
            // Mob deaths without a player killer, or whose killer has no cached session, produce
            // an empty Optional and change nothing.
            killer(event.getEntity())
                    .flatMap(killer -> SessionCache.getCachedSession(killer.getUniqueId()))
                    .ifPresent(ActiveSession::addMobKill);
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    // The player whose damage was the last the dead entity took.
    private static Optional<Player> killer(Entity dead) {
        // The death counts as a kill only when the last damage cause was damage by an entity and
        // that entity is a Player. Any other cause, including a null one, yields Optional.empty().
        return dead.getLastDamageCause() instanceof EntityDamageByEntityEvent damage && damage.getDamager() instanceof Player killer
                ? Optional.of(killer) : Optional.empty();
    }
}
