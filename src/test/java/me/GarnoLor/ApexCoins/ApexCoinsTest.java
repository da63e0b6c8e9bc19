/*
 * Feeds console-style lines to ApexCoins through the stub server, then checks what senders were
 * shown on standard output and what the plugin saved to its config. Each test deletes the saved
 * config first, so every player starts from a fresh join.
 */
package me.GarnoLor.ApexCoins;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ApexCoinsTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	String start(String... lines) throws Exception {
		// This must come before Bukkit.start, because building the plugin reads this file straight
		// away.
		new File("plugins/ApexCoins/config.yml").delete();
		System.setOut(new PrintStream(out));
		Bukkit.start();
		for (String line : lines) {
			Bukkit.run(line);
		}
		return out.toString();
	}

	@Test
	public void joinGivesTenCoinsShownOnTheBar() throws Exception {
		start("Cat join");
		// Gives the repeating bar task time to run on its timer thread.
		Thread.sleep(3500);
		assertTrue(out.toString().contains("[Cat] Bar: [+] Coins: 10"));
	}

	@Test
	public void killsAndPlatesPayAndTakeCoinsHasNoLowerBound() throws Exception {
		start("Ann join", "Ann kill Bob", "Ann step IRON_PLATE", "Ann step GOLD_PLATE", "Ann step STONE_PLATE");
		Bukkit.plugin.takeCoins(Bukkit.getServer().getPlayer("Ann"), 35);
		// Rereads the file, so the assertion sees what was saved rather than the copy in memory.
		Bukkit.plugin.reloadConfig();
		assertEquals(-5, Bukkit.plugin.getConfig().getInt("Ann.Coins"));
	}

	@Test
	public void coinsNeedsPermissionAndFindsOnlinePlayersOnly() throws Exception {
		assertEquals("[Ann] You Don't Have Permission!\n[Ann] [+] Coins: 10\n[CONSOLE] [+] Bob's Coins: 10\n"
				+ "[Ann] [+] Could Not Find That Player Online!\n",
				start("Ann join", "Bob join", "Ann coins", "Ann op", "Ann coins", "CONSOLE coins Bob", "Ann coins Zed"));
	}

	@Test
	public void reloadByAnOpDropsWhatWasNeverSaved() throws Exception {
		// The null after the op's reload shows that Bob's coins from joining were never written to
		// the file.
		assertEquals("[Bob] [+] Coins: 10\n[Bob] [+] Coins: null\n",
				start("Bob join", "Bob coinsreload", "Bob op", "Bob coins", "Bob coinsreload", "Bob coins"));
	}
}
