// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.entity;

import cn.nukkit.event.entity.EntityDamageEvent;

/**
 * A player or a mob.
 */
public abstract class Entity {

    private EntityDamageEvent lastDamageCause;

    public abstract String getName();

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent type) {
        lastDamageCause = type;
    }
}
