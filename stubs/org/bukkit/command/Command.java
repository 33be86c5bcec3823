// Bukkit API stand-in: no registry serves it.
package org.bukkit.command;

public record Command(String name) {
	public String getName() { return name; }
}
