// Stand-in for Bukkit's CommandSender: an op has every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public interface CommandSender {
	String getName();

	default boolean isOp() {
		return Bukkit.ops.contains(getName());
	}

	default boolean hasPermission(String permission) {
		return isOp();
	}

	default void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}
}
