package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

// Stands in for Bukkit's EntityExplodeEvent.
public class EntityExplodeEvent extends Event {
	final Entity entity;

	public EntityExplodeEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
