package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

// Stands in for Bukkit's PlayerJoinEvent.
public class PlayerJoinEvent extends Event {
	final Player player;
	/**
	 * Starts null; Bukkit supplies a default message.
	 */
	public String joinMessage;

	public PlayerJoinEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
