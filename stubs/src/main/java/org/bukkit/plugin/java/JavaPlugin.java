// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	private Server server;
	private String name;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;
	/**
	 * Called by the stand-in server in place of the plugin loader, with what plugin.yml names.
	 */
	public final void init(Server server, String name, Collection<String> commandNames){
		this.server = server;
		this.name = name;
		for (String command : commandNames){
			commands.put(command.toLowerCase(), new PluginCommand(command));
		}
	}
	public Server getServer(){
		return server;
	}
	public String getName(){
		return name;
	}
	public File getDataFolder(){
		return new File("plugins", name);
	}
	public PluginCommand getCommand(String name){
		return commands.get(name.toLowerCase());
	}
	public FileConfiguration getConfig(){
		if (config == null){
			config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		}
		return config;
	}
	public void saveConfig(){
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e){
			getLogger().severe("Could not save config.yml: " + e);
		}
	}
	/**
	 * Copies a resource of the plugin's jar into its data folder, over an existing file only when asked.
	 */
	public void saveResource(String path, boolean replace){
		File out = new File(getDataFolder(), path);
		if (out.exists() && !replace){
			return;
		}
		out.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + path)){
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e){
			getLogger().severe("Could not save " + path + ": " + e);
		}
	}
	public Logger getLogger(){
		return Logger.getLogger(name);
	}
	public void onEnable(){
	}
	public void onDisable(){
	}
}
