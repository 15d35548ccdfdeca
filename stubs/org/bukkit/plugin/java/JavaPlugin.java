package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

// Stands in for Bukkit's JavaPlugin; the server fills its public fields before onEnable.
public abstract class JavaPlugin implements Plugin {
	public Server server;
	public File dataFolder;
	public final Map<String, PluginCommand> commands = new HashMap<>();
	FileConfiguration config;

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Reads only this file; Bukkit also loads the jar's config.yml as defaults.
	 */
	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		config.save();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
