/*
 * A timer task that, while its player is online, plays the mob-spawner flame effect at that
 * player's location. Once the player is offline, it removes itself from the plugin's burners list
 * and stops.
 */
package com.ellezo.elfuego;

import org.bukkit.Effect;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class FlameProcessor extends BukkitRunnable {
	private ElFuego plugin;
	private Player player;

	public FlameProcessor(ElFuego plugin, CommandSender player) {
		this.plugin = plugin;
		this.player = (Player) player;
	}

	@Override
	public void run() {
		if (player.isOnline()) {
			player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 5);
		} else {
			// Drops the entry too, so the owner's next toggle starts flames again.
			plugin.burners.remove(this);
			cancel();
		}
	}

	public Player getPlayer() {
		return player;
	}
}
