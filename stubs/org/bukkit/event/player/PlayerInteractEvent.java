// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public record PlayerInteractEvent(Player getPlayer, Action getAction, Block getClickedBlock) {
	/**
	 * Only getType, unlike Bukkit's Block.
	 */
	public interface Block {
		Material getType();
	}
}
