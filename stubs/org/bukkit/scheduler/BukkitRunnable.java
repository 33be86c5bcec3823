// Bukkit API stand-in: no registry serves it.
package org.bukkit.scheduler;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public long wait, period;
	private List<BukkitRunnable> tasks;

	/**
	 * Returns nothing here; Bukkit returns the scheduled BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		tasks = plugin.getServer().tasks;
		tasks.add(this);
	}

	public void cancel() { tasks.remove(this); }
}
