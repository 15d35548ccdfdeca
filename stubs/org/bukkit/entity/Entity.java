package org.bukkit.entity;

// Stands in for Bukkit's Entity.
public interface Entity {
}
