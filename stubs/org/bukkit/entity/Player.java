// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, Player getKiller) implements CommandSender {
}
