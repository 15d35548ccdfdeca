package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

// Stands in for Bukkit's PlayerDeathEvent.
public class PlayerDeathEvent extends Event {
	final Player player;
	public final List<String> drops;
	public int droppedExp;
	public String deathMessage;

	/**
	 * The death message starts null, unlike Bukkit's.
	 */
	public PlayerDeathEvent(Player player, List<String> drops, int droppedExp) {
		this.player = player;
		this.drops = drops;
		this.droppedExp = droppedExp;
	}

	public Player getEntity() {
		return player;
	}

	public List<String> getDrops() {
		return drops;
	}

	public void setDroppedExp(int droppedExp) {
		this.droppedExp = droppedExp;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
