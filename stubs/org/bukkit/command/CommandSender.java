package org.bukkit.command;

// Stands in for Bukkit's CommandSender.
public interface CommandSender {
	void sendMessage(String message);
}
