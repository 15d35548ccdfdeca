package me.dark.spleef.Countdown;

import me.dark.spleef.Main;
import me.dark.spleef.Methods.Methods;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Runs once a second on the main thread, counting Main.timelobby down to 0 and then starting the
 * game.
 */
public class LobbyLoop implements Runnable{

	@Override
	public void run() {
		// The check stops the value from going below 0, so the start branch below is reached on
		// the tick that hits 0.
		if(Main.timelobby > 0){
			//Remove One
			Main.timelobby--;
			//Showing The Countdown As XP Level
			for(Player p : Bukkit.getOnlinePlayers()){
				p.setLevel(Main.timelobby);
			}
		}
		//Broadcasting Message For User
		if(Main.timelobby == 10 || (Main.timelobby <= 5) && (Main.timelobby != 0)){
			Bukkit.broadcastMessage(ChatColor.GREEN + "Only " + Main.timelobby + " Seconds Remaing Until The Game Starts!");
		}
		//Now Start The Game Once Countdown Has Finished
		if(Main.timelobby == 0){
			//Broadcasting
			Bukkit.broadcastMessage(Methods.broadcastMessage(ChatColor.AQUA + "Time Game Is About To Start!"));
			//Starting Game
			Methods.startGame();
			//Cancel The Loop
			Main.plugin.getServer().getScheduler().cancelTask(Main.gameLoop);
		}
	}
}
