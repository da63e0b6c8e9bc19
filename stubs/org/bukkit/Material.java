// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	IRON_PLATE, GOLD_PLATE, STONE_PLATE
}
