// Stand-in for the Bukkit server; main runs ApexCoins on the console lines in the README.
package org.bukkit;

import java.util.*;
import me.GarnoLor.ApexCoins.ApexCoins;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.*;

public class Bukkit {
	static Map<String, Player> online;
	static Listener listener;
	public static Set<String> ops;
	public static ApexCoins plugin;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getScheduler() {
		return this;
	}

	public Player getPlayer(String name) {
		return online.get(name);
	}

	/**
	 * Keeps only the last listener, whereas Bukkit sends events to every registered one.
	 */
	public void registerEvents(Listener listener, Object plugin) {
		Bukkit.listener = listener;
	}

	/**
	 * Runs the task on a separate timer thread, not on the server's main thread as Bukkit does.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		new Timer().scheduleAtFixedRate(new TimerTask() {
			public void run() {
				task.run();
			}
		}, delay * 50, period * 50);
	}

	public static void start() {
		online = new HashMap<>();
		ops = new HashSet<>(Set.of("CONSOLE"));
		plugin = new ApexCoins();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		start();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			run(in.nextLine());
		}
		System.exit(0);
	}

	public static void run(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = new Player(words[0], null);
		switch (words[1]) {
		case "join" -> {
			online.put(words[0], player);
			call(new PlayerJoinEvent(player));
		}
		case "op" -> ops.add(words[0]);
		case "step" -> call(new PlayerInteractEvent(player, Action.PHYSICAL, () -> Material.valueOf(words[2])));
		case "kill" -> call(new EntityDeathEvent(new Player(words[2], player)));
		default -> plugin.onCommand(words[0].equals("CONSOLE") ? () -> words[0] : player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

	static void call(Object event) throws Exception {
		for (var method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(listener, event);
			}
		}
	}
}
