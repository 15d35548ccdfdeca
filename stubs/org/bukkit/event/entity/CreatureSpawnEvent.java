package org.bukkit.event.entity;

import org.bukkit.event.Event;

// Stands in for Bukkit's CreatureSpawnEvent.
public class CreatureSpawnEvent extends Event {
}
