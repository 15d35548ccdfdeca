package me.dark.spleef;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import me.dark.spleef.Cmds.Commands;
import me.dark.spleef.Countdown.LobbyLoop;
import me.dark.spleef.Event.Events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds shared game state in static fields so the listener, command and countdown classes can read
 * it through Main without being handed a reference.
 */
public class Main extends JavaPlugin{
	
	//Plugin Config
	public FileConfiguration fc;
	
	//Setting Global Spawn Points
	public static Location spawns, lobby;
	
	//Getting Main Class
	public static Main plugin;
	
	//Setting Events Class
	public Events e;
	
	//Setting LobbyLoop Class
	public LobbyLoop ll;
	
	//Setting Commands
	public Commands c;
	
	//Server Logger
	public final Logger logger = Logger.getLogger("Minecraft");
	
	//Setting Game Loop
	public static int gameLoop;
	
	//Setting Default Time To Start Game
	public static int timelobby = 120;
	
	//Determine If The Game Can Start
	public static boolean canStart = Bukkit.getOnlinePlayers().length >= 12;
	
	//Stores Dead Players
	public static List<Player> dead = new ArrayList<Player>();
		
	/**
	 * Order matters here: plugin must be set before anything reads Main.plugin, and the config
	 * must be loaded and generated before the lobby time, locations and start check read from it.
	 */
	@Override
	public void onEnable(){
		//Getting Main
        Main.plugin = this;
        //Reload Config
        reloadConfig();
        //Get Config
        this.fc = getConfig();
        //Generate Config
        genConfig();
        //Setting Time In Lobby
        timelobby = fc.getInt("time-in-lobby");
        //Setting Spawn Location
        spawns = new Location(getServer().getWorld((String)fc.get("world-name")), fc.getInt("spawn-location.x"), fc.getInt("spawn-location.y"), fc.getInt("spawn-location.z"));
        //Setting Lobby Location
        lobby = new Location(getServer().getWorld((String)fc.get("world-name")), fc.getInt("lobby-location.x"), fc.getInt("lobby-location.y"), fc.getInt("lobby-location.z"));
        //Determine If Game Can Start
        canStart = Bukkit.getOnlinePlayers().length >= getConfig().getInt("min-players");
        //Get Events
        this.e = new Events();
        //Register Events
        getServer().getPluginManager().registerEvents(this.e, this);
        //Get Lobby Loop
        this.ll = new LobbyLoop();
        //Start The Lobby Countdown Every Second
        gameLoop = getServer().getScheduler().scheduleSyncRepeatingTask(this, this.ll, 20L, 20L);
        // Dead players are cleared after the countdown is scheduled; this is safe only because the
        // first tick runs 20 ticks later on the main thread.
        this.logger.info("[DarkSpleef] Has Been Enabled!");
        //Clear Dead Players
        dead.clear();
        //Get Commands
        this.c = new Commands();
        //Enable Commands
        getCommand("ds").setExecutor(this.c);
	}
	
	/**
	 * Nothing is saved or cancelled on shutdown, so the countdown and dead list live only in
	 * memory.
	 */
	@Override
	public void onDisable(){
		this.logger.info("Has Been Disabled!");
	}
	
	//Generate The Config File
	public void genConfig(){
		if (!new File(getDataFolder(), "config.yml").exists()) {
	          this.logger.info("CFG File Doesn't Exist! Creating...");
	          this.logger.warning("Please Do Not Forget To Enter Your Information TO CFG!");
	          getDataFolder().mkdirs();
	          // A lobby time of 0 makes the countdown start the game on its first tick, and
	          // min-players 0 lets the game start with nobody online.
	          getConfig().set("time-in-lobby", 0);
          	  getConfig().set("spawn-location.x", 0);
          	  getConfig().set("spawn-location.y", 0);
          	  getConfig().set("spawn-location.z", 0);
          	  getConfig().set("lobby-location.x", 0);
        	  getConfig().set("lobby-location.y", 0);
        	  getConfig().set("lobby-location.z", 0);
        	  // Both spawn and lobby are built from this one world name; if that world is not
        	  // loaded the locations get a null world.
        	  getConfig().set("world-name", "world");
        	  getConfig().set("min-players", 0);
          	  saveConfig();
	        }
	}
}
