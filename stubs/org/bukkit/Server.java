// Bukkit server stand-in: no registry serves one here.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();

	/**
	 * Returns the server itself, standing in for Bukkit's separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	/**
	 * Does nothing here, so no listener handler ever runs; Bukkit's PluginManager registers the
	 * listener's event handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, String> labels = new HashMap<>();
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, command) -> {
			labels.put(name, name);
			command.get("aliases").forEach(alias -> labels.put(alias, name));
		});
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			switch (w[0]) {
			case "op" -> server.player(w[1]).op = true;
			case "perm" -> server.player(w[1]).permissions.add(w[2]);
			case "quit" -> server.player(w[1]).online = false;
			case "tick" -> {
				for (int i = Integer.parseInt(w[1]); i > 0; i--)
					for (BukkitRunnable task : new ArrayList<>(server.tasks))
						if (--task.wait == 0) {
							task.wait = task.period;
							task.run();
						}
			}
			default -> {
				String label = w[1].substring(1), name = labels.get(label);
				if (name == null)
					System.out.println("Unknown command: " + label);
				else
					plugin.onCommand(w[0].equals("CONSOLE") ? () -> "CONSOLE" : server.player(w[0]), new Command(name), label, Arrays.copyOfRange(w, 2, w.length));
			}
			}
		}
		plugin.onDisable();
	}

	private Player player(String name) { return players.computeIfAbsent(name, Player::new); }
}
