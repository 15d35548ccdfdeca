package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

// Stands in for Bukkit's Player.
public interface Player extends Entity, CommandSender {
	String getName();

	boolean isOp();

	void setLevel(int level);

	boolean teleport(Location location);

	void kickPlayer(String message);
}
