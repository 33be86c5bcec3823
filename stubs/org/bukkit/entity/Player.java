// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Location location = new Location(new World("world"), 0, 64, 0);
	public boolean op, online = true;
	public final Set<String> permissions = new HashSet<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() { return name; }

	/**
	 * Ignores op status here; in Bukkit, ops also hold nodes that default to op.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }

	public boolean isOp() { return op; }

	public boolean isOnline() { return online; }

	public World getWorld() { return location.world(); }

	public Location getLocation() { return location; }
}
