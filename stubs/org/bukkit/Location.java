package org.bukkit;

// Stands in for Bukkit's Location, kept as the text that it prints.
public class Location {
	final String text;

	/**
	 * Only the text is kept; unlike Bukkit, the coordinates cannot be read back.
	 */
	public Location(World world, double x, double y, double z) {
		text = world + " " + x + "," + y + "," + z;
	}

	@Override
	public String toString() {
		return text;
	}
}
