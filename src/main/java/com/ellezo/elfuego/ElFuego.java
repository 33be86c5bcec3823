/*
 * Runs the elfuego command: it toggles a repeating flame effect at a player's position, starts a
 * faster inferno variant, prints usage or reloads the config. Each running effect is a
 * FlameProcessor timer task held in the shared burners list. onEnable must create that list before
 * any command arrives, and FlameProcessor also edits it when its player goes offline. Replies go
 * to the sender behind PREFIX, and the reportG forms also copy them to the server log.
 */
package com.ellezo.elfuego;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class ElFuego extends JavaPlugin implements Listener {
	/*
	 * * Constants
	 */
	public final String PREFIX = "§c[ElFuego]§r ";

	/*
	 * * Vars
	 */
	public ArrayList<FlameProcessor> burners;

	@Override
	public void onEnable() {
		burners = new ArrayList<FlameProcessor>();
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("elfuego")) {
			// No argument counts as fire. The search below matches by name and stops at the first
			// hit, so each toggle cancels and removes only one entry.
			if (args.length == 0 || args[0].equalsIgnoreCase("fire")) {
				if (permCheck(sender, "elfuego.fire")) {
					// Check if the player is already burning
					int burningMan = -1;
					for (int i = 0; i < burners.size(); i++) {
						if (burners.get(i).getPlayer().getName().equals(sender.getName())) {
							burningMan = i;
							break;
						}
					}

					if (burningMan != -1) {
						// They were previously burning
						burners.get(burningMan).cancel();
						burners.remove(burningMan);
						reportG("Toggling flames OFF for player " + sender.getName(), sender);
						return true;
					}

					// They were not previously burning
					addBurner(sender, 20);
					reportG("Toggling flames ON for player " + sender.getName(), sender);
				}
				return true;
			} else {
				switch (args[0].toLowerCase()) {
				case "inferno":
					if (permCheck(sender, "elfuego.fire")) {
						// Adds a new every-tick processor without looking for one the player
						// already has.
						addBurner(sender, 1);
						reportG("INFERNO!", sender);
					}
					break;
				case "help":
					reportP("Usage: \n§6/elfuego fire§r\n** Toggle flame effect on/off (Shorthand: §6/ef§r)\n§6/elfuego inferno§r\n** Activate flame effect in Inferno mode", sender);
					break;
				case "reload":
					if (permCheck(sender, "elfuego.reload"))
						reloadConfig();
					break;
				default:
					break;
				}
				return true;
			}
		}
		return false;
	}

	public void addBurner(CommandSender player, int ticks) {
		burners.add(new FlameProcessor(this, player));
		// The task first runs after one tick, then every ticks ticks; 20 is about once per second
		// at the normal 20 ticks per second.
		burners.get(burners.size() - 1).runTaskTimer(this, 1, ticks);
	}

	public boolean permCheck(CommandSender s, String path) {
		// Only a Player can pass; the console is told so.
		if (s instanceof Player) return permCheck((Player) s, path);
		reportP("Only players can use this.", s);
		return false;
	}

	public boolean permCheck(Player p, String path) {
		// Operators pass whether or not they hold the node.
		if (!(p.hasPermission(path) || p.isOp())) return false;
		return true;
	}

	public void reportG(String msg, CommandSender s) {
		// The cast needs a Player; onCommand only calls this after permCheck has passed, and
		// permCheck rejects non-players.
		reportG(msg, (Player) s);
	}

	public void reportG(String msg, Player p) {
		reportP(msg, p);
		reportC(msg);
	}

	public void reportG(String msg, Player p, int uid) {
		reportP(msg, p);
		if (uid != -1)
			reportC(msg, uid);
		else reportC(msg);
	}

	public void reportP(String msg, CommandSender s) {
		s.sendMessage(PREFIX + msg);
	}

	public void reportP(String msg, Player p) {
		p.sendMessage(PREFIX + msg);
	}

	public void reportC(String msg) {
		reportC(msg, -1);
	}

	/**
	 * A uid of -1 logs under [general]; any other value, e.g. 7, gives [UID_7].
	 */
	public void reportC(String msg, int uid) {
		String prefix = "[general] ";
		if (uid != -1)
			prefix = "[UID_" + uid + "] ";
		getLogger().info(prefix + msg);
	}

}
