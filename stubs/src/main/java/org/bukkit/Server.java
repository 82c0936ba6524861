// Stand-in for the Minecraft server that hosts the plug-in; a real server takes its place. It loads the
// plug-in that plugin.yml names and turns typed lines into its commands, events and ticks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * In Bukkit, Server is an interface that the server software implements; this stub is a class with
 * its own main loop and action parser.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console");
	final List<Player> players = new ArrayList<>();
	private final List<Arrow> arrows = new ArrayList<>();
	/**
	 * The scheduled tasks, run each tick.
	 */
	public final List<BukkitRunnable> tasks = new ArrayList<>();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	/**
	 * Enables SimpleParticles (left out with --without-SimpleParticles) and the plug-in of plugin.yml,
	 * then reads one action a line until "stop" or the end of input, and disables the plug-ins.
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		if (!Arrays.asList(args).contains("--without-SimpleParticles")){
			JavaPlugin particles = new JavaPlugin();
			particles.init(server, "SimpleParticles", new ArrayList<String>());
			server.pluginManager.enablePlugin(particles);
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(server, (String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
		server.pluginManager.enablePlugin(plugin);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()){
			try {
				server.act(line.trim().split("\\s+"));
			} catch (Exception e){
				e.printStackTrace();
			}
		}
		for (JavaPlugin enabled : server.pluginManager.getPlugins()){
			server.pluginManager.disablePlugin(enabled);
		}
	}

	private void act(String[] words) throws ReflectiveOperationException {
		String action = words[0];
		if (action.equals("join")){
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			players.add(player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (action.equals("quit")){
			Player player = player(words[1]);
			pluginManager.callEvent(new PlayerQuitEvent(player));
			players.remove(player);
		} else if (action.equals("shoot")){
			Arrow arrow = new Arrow(player(words[1]), new Location(0, 64, 0));
			arrows.add(arrow);
			pluginManager.callEvent(new ProjectileLaunchEvent(arrow));
		} else if (action.equals("tick")){
			for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--){
				for (Arrow arrow : flying()){
					// Arrows here move one block along x per tick and nothing else, unlike a real
					// server, where arrows follow physics.
					arrow.getLocation().x++;
				}
				for (BukkitRunnable task : new ArrayList<>(tasks)){
					if (!task.tick()){
						tasks.remove(task);
					}
				}
			}
		} else if (action.equals("land")){
			for (Arrow arrow : flying()){
				arrow.land();
				pluginManager.callEvent(new ProjectileHitEvent(arrow));
			}
		} else if (words.length > 1 && words[1].startsWith("/")){
			CommandSender sender = action.equals("console") ? console : player(action);
			String label = words[1].substring(1);
			for (JavaPlugin plugin : pluginManager.getPlugins()){
				PluginCommand command = plugin.getCommand(label);
				if (command != null && command.getExecutor() != null){
					command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
					return;
				}
			}
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			System.out.println("Unknown action: " + String.join(" ", words));
		}
	}

	private Player player(String name){
		for (Player player : players){
			if (player.getName().equals(name)){
				return player;
			}
		}
		throw new IllegalArgumentException(name + " is not online");
	}

	private List<Arrow> flying(){
		arrows.removeIf(arrow -> !arrow.isValid() || arrow.isOnGround());
		return new ArrayList<>(arrows);
	}
}
