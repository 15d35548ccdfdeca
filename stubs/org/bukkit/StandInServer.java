package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

// Stands in for a Minecraft server: loads the plugin and plays its jobs from console lines.
public class StandInServer implements Server, PluginManager, BukkitScheduler {
	final World world = new World() {
		@Override
		public String toString() {
			return "world";
		}
	};
	final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	JavaPlugin plugin;
	int lastTask;
	long tick;

	class OnlinePlayer implements Player {
		final String name;
		final boolean op;
		int level;
		Location location;

		OnlinePlayer(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		public String getName() {
			return name;
		}

		public boolean isOp() {
			return op;
		}

		public void setLevel(int level) {
			this.level = level;
		}

		/**
		 * Only records and prints the location; Bukkit also calls a teleport event that can cancel
		 * the move.
		 */
		public boolean teleport(Location location) {
			this.location = location;
			System.out.println(name + " teleported to " + location);
			return true;
		}

		/**
		 * Drops the player from the map without calling any kick or quit event, unlike Bukkit.
		 */
		public void kickPlayer(String message) {
			players.remove(name);
			System.out.println(name + " kicked: " + message);
		}

		public void sendMessage(String message) {
			System.out.println("to " + name + ": " + message);
		}
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.server = server;
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		server.plugin = plugin;
		plugin.server = server;
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> plugin.commands.put(name, new PluginCommand(command.get("usage"))));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.play(in.nextLine().split(" "));
		}
		plugin.onDisable();
	}

	void play(String[] words) throws Exception {
		Event event;
		switch (words[0]) {
		case "join":
			OnlinePlayer joined = new OnlinePlayer(words[1], words.length > 2);
			players.put(joined.name, joined);
			System.out.println(call(new PlayerJoinEvent(joined)).joinMessage);
			return;
		case "cmd":
			CommandSender sender = words[1].equals("console") ? message -> System.out.println("to console: " + message) : players.get(words[1]);
			plugin.getCommand(words[2]).execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
			return;
		case "wait":
			// Time moves only on wait lines, twenty ticks per waited second; a real server ticks
			// on its own.
			for (int i = 0; i < 20 * Integer.parseInt(words[1]); i++) {
				tick++;
				new ArrayList<>(tasks.values()).forEach(Runnable::run);
			}
			return;
		case "look":
			OnlinePlayer looked = players.get(words[1]);
			System.out.println(looked.name + " level " + looked.level + " at " + looked.location);
			return;
		case "die":
			PlayerDeathEvent death = call(new PlayerDeathEvent(players.get(words[1]), new ArrayList<>(Arrays.asList("DIAMOND_SPADE")), 10));
			System.out.println(death.deathMessage + " drops " + death.drops + " xp " + death.droppedExp);
			return;
		case "place":
			event = new BlockPlaceEvent(players.get(words[1]));
			break;
		case "hit":
			event = new EntityDamageByEntityEvent(words[1].equals("mob") ? new Entity() {} : players.get(words[1]), players.get(words[2]));
			break;
		case "explode":
			event = new EntityExplodeEvent(words[1].equals("tnt") ? new TNTPrimed() {} : new Entity() {});
			break;
		case "spawn":
			event = new CreatureSpawnEvent();
			break;
		default:
			return;
		}
		System.out.println(words[0] + (call(event).cancelled ? " cancelled" : " goes ahead"));
	}

	<T extends Event> T call(T event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	public World getWorld(String name) {
		return "world".equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public int broadcastMessage(String message) {
		System.out.println(message);
		return players.size();
	}

	/**
	 * The plugin argument is ignored, and listeners are kept in one list in registration order.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long[] next = {tick + delay};
		tasks.put(++lastTask, () -> {
			if (tick == next[0]) {
				next[0] += period;
				task.run();
			}
		});
		return lastTask;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}
}
