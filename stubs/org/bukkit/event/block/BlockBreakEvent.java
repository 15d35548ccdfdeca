package org.bukkit.event.block;

import org.bukkit.event.Event;

// Stands in for Bukkit's BlockBreakEvent.
public class BlockBreakEvent extends Event {
}
