package me.dark.spleef.Methods;

import me.dark.spleef.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Shared game actions: tagging messages, starting the game and ending it.
 */
public class Methods{
	
	//Putting The Plugin Tag In Front Of A Message
	public static String broadcastMessage(String msg){
		// Only returns the tagged text, so callers must send it. The text stays gold until msg
		// sets its own colour.
		return ChatColor.GOLD + "[DarkSpleef] " + msg;
	}
	
	//Starting The Game
	public static void startGame(){
		//Checking If There Are Enough Players
		if(Main.canStart){
			//Sending Everyone To The Arena
			for(Player p : Bukkit.getOnlinePlayers()){
				// Everyone online goes to the one spawn location; Main.canStart alone decides
				// whether they go.
				p.teleport(Main.spawns);
			}
		}
		//Else Telling Everyone Why The Game Has Not Started
		else{
			Bukkit.broadcastMessage(broadcastMessage(ChatColor.RED + "There Are Not Enough Players To Start The Game!"));
		}
	}
	
	//Ending The Game
	public static void endGame(Player winner){
		//Sending Everyone Back To The Lobby, The Winner Too
		for(Player p : Bukkit.getOnlinePlayers()){
			p.teleport(Main.lobby);
		}
	}
}
