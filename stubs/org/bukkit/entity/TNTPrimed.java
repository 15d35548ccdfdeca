package org.bukkit.entity;

// Stands in for Bukkit's TNTPrimed.
public interface TNTPrimed extends Entity {
}
