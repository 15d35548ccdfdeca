package org.bukkit.event;

// Stands in for Bukkit's Event, with the flag of its cancellable events.
public abstract class Event {
	public boolean cancelled;

	/**
	 * Every event can be cancelled here; in Bukkit only Cancellable events can.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
