// Stand-in for BarAPI: the bar prints on the console.
package me.confuser.barapi;

import org.bukkit.entity.Player;

public class BarAPI {
	public static void setMessage(Player player, String message) {
		player.sendMessage("Bar: " + message);
	}
}
