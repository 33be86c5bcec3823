// Bukkit API stand-in: no registry serves it.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public Server server;

	public void onEnable() {}

	public void onDisable() {}

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public Server getServer() { return server; }

	public Logger getLogger() {
		return new Logger(getClass().getSimpleName(), null) {
			public void info(String message) { System.out.println("[" + getName() + "] " + message); }
		};
	}

	/**
	 * Only logs here; Bukkit rereads config.yml from disk and logs nothing.
	 */
	public void reloadConfig() { getLogger().info("Config reloaded"); }
}
