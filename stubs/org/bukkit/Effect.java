// Bukkit API stand-in: no registry serves it.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
