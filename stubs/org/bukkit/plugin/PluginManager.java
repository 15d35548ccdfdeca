package org.bukkit.plugin;

import org.bukkit.event.Listener;

// Stands in for Bukkit's PluginManager.
public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
