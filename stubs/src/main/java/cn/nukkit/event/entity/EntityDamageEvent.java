// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.event.entity;

import cn.nukkit.entity.Entity;

/**
 * Damage to an entity; the last one an entity took is its death's cause. The host only sets it as that cause.
 */
public class EntityDamageEvent extends EntityEvent {

    public EntityDamageEvent(Entity entity) {
        super(entity);
    }
}
