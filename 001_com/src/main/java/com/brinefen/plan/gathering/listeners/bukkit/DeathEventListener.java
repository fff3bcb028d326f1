/*
 * Records deaths and kills in cached sessions on Bukkit. A dead player gets a death on their own
 * session. If the entity had a player killer, that killer's session gets either a PlayerKill or a
 * mob kill. Entities without a player killer count only as a player's death, or count for nothing.
 */
package com.brinefen.plan.gathering.listeners.bukkit;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.PlayerKill;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

import plan.javax.inject.Inject;

/**
 * Deaths of players, and the kills of players and mobs by players.
 */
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
    public void onDeath(EntityDeathEvent event) {
        try {
            // A single timestamp is taken before any work and used for the kill record.
            long time = System.currentTimeMillis();
            LivingEntity dead = event.getEntity();
            if (dead instanceof Player player) {
                // The death is added before the killer is checked. A player killed by another
                // player therefore produces both a death on one session and a kill on the other.
                SessionCache.getCachedSession(player.getUniqueId()).ifPresent(session -> session.addDeath());
            }
            Player killer = dead.getKiller();
            // Deaths with no player killer, such as falls or mob attacks, stop after the death
            // count.
            if (killer == null) return;
            // The weapon is the material name of the item in the killer's main hand when the event
            // is handled, for example "DIAMOND_SWORD" or "AIR" for an empty hand.
            String weapon = killer.getInventory().getItemInMainHand().getType().name();
            SessionCache.getCachedSession(killer.getUniqueId()).ifPresent(session -> {
                // The victim type decides what is recorded: a player victim gives a PlayerKill
                // with both UUIDs, the victim's name, the weapon and the time, while any other
                // entity only raises the mob kill count.
                if (dead instanceof Player victim) {
                    session.addPlayerKill(new PlayerKill(killer.getUniqueId(), victim.getUniqueId(), victim.getName(), weapon, time));
                } else {
                    session.addMobKill();
                }
            });
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
