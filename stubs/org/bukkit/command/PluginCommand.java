package org.bukkit.command;

// Stands in for Bukkit's PluginCommand: a command that plugin.yml declares.
public class PluginCommand extends Command {
	final String usage;
	CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		// Without setExecutor this throws, while Bukkit falls back to the owning plugin.
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
