package org.bukkit;

// Stands in for Bukkit's ChatColor: each colour prints as its section sign code.
public enum ChatColor {
	/**
	 * Only five colours, unlike Bukkit's full set.
	 */
	AQUA('b'), DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
