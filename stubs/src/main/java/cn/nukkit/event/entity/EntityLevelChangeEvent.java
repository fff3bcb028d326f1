// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.event.entity;

import cn.nukkit.entity.Entity;
import cn.nukkit.event.HandlerList;
import cn.nukkit.level.Level;

/**
 * Fired before an entity moves to another level (world).
 */
public class EntityLevelChangeEvent extends EntityEvent {

    private static final HandlerList handlers = new HandlerList();

    public static HandlerList getHandlers() {
        return handlers;
    }

    private final Level target;

    public EntityLevelChangeEvent(Entity entity, Level target) {
        super(entity);
        this.target = target;
    }

    public Level getTarget() {
        return target;
    }
}
