/*
 * Keeps a coin balance per player in the plugin config, keyed by player name plus ".Coins". On
 * join, a name not yet in the config gets 10 coins, and a repeating task shows the balance on that
 * player's boss bar. Killing a player or stepping on an iron or gold pressure plate adds coins
 * through giveCoins, which saves the config after each change. The /coins command shows the
 * sender's balance or an online player's, and /coinsreload reads the config again from disk.
 */
package me.GarnoLor.ApexCoins;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ApexCoins extends JavaPlugin implements Listener{
	
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		final Player p = e.getPlayer();
		if(!this.getConfig().contains(p.getName())){
			this.getConfig().set(p.getName() + ".Coins", 10);
		}
		// The first run is after 60 ticks, then one every 600 ticks. Each run reads the balance
		// again, so the bar follows later changes.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
	    public void run() {
				BarAPI.setMessage(p, ChatColor.WHITE + "[+] "+ ChatColor.GOLD + ChatColor.BOLD + "Coins: " + getConfig().getInt(p.getName() + ".Coins"));
	      }
	   },  60L, 600L);
		 
	}
	
	@EventHandler
	public void onKill(EntityDeathEvent e){
		if(e.getEntity() instanceof Player){
			Player victim = (Player) e.getEntity();
			// Coins are given only when the killer is a player.
			if(victim.getKiller() instanceof Player){
				Player p = victim.getKiller();
				giveCoins(p, 5);
			}
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// PHYSICAL is the action for stepping on a plate, and the clicked block is the plate
		// itself.
		if(e.getAction() == Action.PHYSICAL){
			if(e.getClickedBlock().getType() == Material.IRON_PLATE){
				giveCoins(p, 5);
			}
			if(e.getClickedBlock().getType() == Material.GOLD_PLATE){
				giveCoins(p, 10);
			}
		}
	}

	public void giveCoins(Player p, int i) {
		// A missing entry counts as 0, so a name with no entry has 5 coins after one kill.
		this.getConfig().set(p.getName() + ".Coins", this.getConfig().getInt(p.getName() + ".Coins", 0) + i);
		this.saveConfig();
		p.sendMessage(ChatColor.GOLD + "[+] " + ChatColor.WHITE + "You have recieved "
				+ ChatColor.GOLD + i + ChatColor.WHITE + " coins!");
	}
	
	public void takeCoins(Player p, int i) {
		// Nothing stops the balance from going below zero.
		this.getConfig().set(p.getName() + ".Coins", this.getConfig().getInt(p.getName() + ".Coins", 0) - i);
		this.saveConfig();
		p.sendMessage(ChatColor.GOLD + "[+] " + ChatColor.WHITE + "You have lost "
				+ ChatColor.GOLD + i + ChatColor.WHITE + " coins!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("coins")){
			if(args.length == 0){
				if(sender.hasPermission("apexcoins.coins")||(sender.isOp())){
						// getString gives null when the sender has no entry, for example the
						// console.
						String amount = this.getConfig().getString(sender.getName() + ".Coins");
						sender.sendMessage(ChatColor.GOLD + "[+] " + ChatColor.WHITE + "Coins: "
								+ ChatColor.GOLD + amount);
				}else if(sender.hasPermission("apexcoins.coins") == false){
						sender.sendMessage(ChatColor.DARK_RED + "You Don't Have Permission!");
				}
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(ChatColor.GOLD+"[+] "+ChatColor.WHITE+"Could Not Find That Player Online!");
				return true;
			}
			sender.sendMessage(ChatColor.GOLD+"[+] "+ChatColor.WHITE+target.getName()+"'s Coins: "+ChatColor.GOLD+this.getConfig().getInt(target.getName()+".Coins"));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("coinsreload")){
			if(sender.hasPermission("coinsreload.*")){
				// Values set in memory but not saved, such as a join's 10 coins, are replaced by
				// what is in the file.
				this.reloadConfig();
				return true;
			}
		}
		return false;
	}
}
