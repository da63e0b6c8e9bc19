// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public record EntityDeathEvent(Player getEntity) {
}
