// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.entity;

public interface Entity {
}
