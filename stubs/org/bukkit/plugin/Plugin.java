package org.bukkit.plugin;

// Stands in for Bukkit's Plugin.
public interface Plugin {
	void onEnable();

	void onDisable();
}
