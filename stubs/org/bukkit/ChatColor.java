// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	WHITE, GOLD, BOLD, DARK_RED;

	public String toString() {
		return "";
	}
}
