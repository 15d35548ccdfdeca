package org.bukkit;

import org.bukkit.entity.Player;

// Stands in for Bukkit's static gateway to the one server.
public final class Bukkit {
	/**
	 * Freely reassignable, unlike Bukkit, whose setServer refuses a second server.
	 */
	public static Server server;

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
