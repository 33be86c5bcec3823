// Bukkit API stand-in: no registry serves it.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
}
