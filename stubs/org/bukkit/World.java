// Bukkit API stand-in: no registry serves it.
package org.bukkit;

public record World(String name) {
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(effect + " at " + location + " data " + data);
	}
}
