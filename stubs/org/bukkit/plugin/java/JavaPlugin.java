// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;

public class JavaPlugin {
	File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	YamlConfiguration config;

	/**
	 * Loads here, unlike Bukkit, which loads on the first getConfig.
	 */
	public JavaPlugin() {
		reloadConfig();
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
