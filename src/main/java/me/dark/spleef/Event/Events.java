package me.dark.spleef.Event;

import me.dark.spleef.Main;
import me.dark.spleef.Methods.Methods;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Game rules: no block placing, PvP damage, TNT blasts or creature spawns, plus join messages and
 * winner detection on death.
 */
public class Events implements Listener{
	
	//Cancelling Primed TNT Explosions
	@EventHandler
	public void onTNTPrime(EntityExplodeEvent e){
		// Only primed TNT explosions are cancelled; other entity explosions go ahead.
		if(e.getEntity() instanceof TNTPrimed){
			e.setCancelled(true);
		}
	}
	//Checking If Player Has Joined The Server
	//Then Setting Message When Joining The Server
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		//If We Have OP Do This
		if(e.getPlayer().isOp()){
			//Broadcasting Message For The Server
			e.setJoinMessage(Methods.broadcastMessage(ChatColor.GREEN + e.getPlayer().getName() + ChatColor.GOLD + " Has Join The Server!"));
		}
		//Else Show The Name In Red
		else{
			// Join message colour marks op status: green for ops, red for everyone else.
			e.setJoinMessage(Methods.broadcastMessage(ChatColor.RED + e.getPlayer().getName() + ChatColor.GOLD + " Has Join The Server!"));
		}
		//Determining If We Can Start
		if(Bukkit.getOnlinePlayers().length >= Main.plugin.getConfig().getInt("min-players")){
			// canStart is only ever set to true here, never back to false when players leave.
			Main.canStart = true;
		}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		
	}
	//Kicking Player If Player Places a Block
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e){
		//Setting Cancelled
		e.setCancelled(true);
		//Kicking The Player
		e.getPlayer().kickPlayer(ChatColor.DARK_RED + "Why Are You Place The Block!");
	}
	//Setting Action When A Player Has Died.
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e){
		//Counting Players Still Alive, Not Including The One Who Just Died
		int alive = -1;
		for(Player p : Bukkit.getOnlinePlayers()){
			if(!Main.dead.contains(p)){
				alive++;
			}
		}
		//Removing XP
		e.setDroppedExp(0);
		//Removing Items
		e.getDrops().clear();
		//Setting Death Message
		e.setDeathMessage(Methods.broadcastMessage(ChatColor.RED + e.getEntity().getName() + ChatColor.GOLD + " Has Died!"));
		//Adding Dead Player
		Main.dead.add(e.getEntity());
		//If We Have Only One Person Left
		if(alive == 1){
			//Getting All Players Online
			for(Player p : Bukkit.getOnlinePlayers()){
				//Checking If Player Is Still Alive
				if(!Main.dead.contains(p)){
					//Broadcasting The Winner!
					Bukkit.broadcastMessage(ChatColor.AQUA + "----- The Game Has Ended! -----");
					Bukkit.broadcastMessage(ChatColor.GOLD + "The Winner is: " + ChatColor.GREEN + p.getName() + ChatColor.GOLD + " !");
					Bukkit.broadcastMessage(ChatColor.AQUA + "------------------------------------");
					//Ending Game
					Methods.endGame(p);
				}
			}
		}
		//BroadCasting Alive
		Bukkit.broadcastMessage(Methods.broadcastMessage(ChatColor.AQUA + "There Are Only " + ChatColor.RED + alive + ChatColor.AQUA + " Remaining!"));
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e){
		//Checking If Player Hit A Player
		if((e.getEntity() instanceof Player) && (e.getDamager() instanceof Player)){
			// Cancels only player-on-player hits; other damage still applies.
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent e){
		// Cancels every creature spawn, whatever the cause.
		e.setCancelled(true);
	}

}
