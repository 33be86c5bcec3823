// Bukkit API stand-in: no registry serves it.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	default void sendMessage(String message) { System.out.println(getName() + " <- " + message); }
}
