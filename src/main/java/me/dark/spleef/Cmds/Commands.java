/*
 * Answers the "ds" command by telling the sending player how many lobby seconds remain before the
 * game starts; console senders get nothing.
 */
package me.dark.spleef.Cmds;

import me.dark.spleef.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{

public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Checking If Command Matches
		if(label.equalsIgnoreCase("ds")){
			//Checking If The Sender Is Player
			if(sender instanceof Player){
				//Getting The Player
				Player p = (Player)sender;
				// The countdown is shared static state ticking toward zero, so no reply is sent
				// once the game has started.
				if(Main.timelobby >= 1){
					p.sendMessage(ChatColor.GREEN + "There Area Currently " + ChatColor.GOLD + Main.timelobby + ChatColor.RED + " Seconds Left Until The Game Starts!");
				}
			}
		}
		// Returning true even when nothing was sent stops Bukkit from showing the command's usage
		// text.
		return true;
	}

}
