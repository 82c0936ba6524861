/*
 * Plugin entry point that requires the SimpleParticles plugin before doing anything else. It then
 * sets the shared INSTANCE, writes default messages and Permissions.txt, starts metrics, registers
 * the command and arrow listener, caches particle names and loads a SavePlayer for each online
 * player. State lives in public maps keyed by projectile and by player name, which commands and
 * trailers reach through INSTANCE. On disable it saves and drops each online player's settings,
 * clears every active trailer and disables metrics.
 */
package EvriVel.brainsynder;

import EvriVel.brainsynder.Commands.CMD_Main;
import EvriVel.brainsynder.File.LangConfig;
import EvriVel.brainsynder.Listeners.ArrowFireListener;

import SimpleParticles.brainsynder.ParticleLIB.Particles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	public Map<Projectile, Trailer> trailArrows = new HashMap<>();
	private FileManager manager;
	/**
	 * Keyed by player name, not UUID, while FileManager stores settings under the UUID.
	 */
	public Map<String, SavePlayer> playerMap = new HashMap<>();
	public List<String> particles = new ArrayList<>();
	public static Core INSTANCE;
	public void onEnable(){
		if (getServer().getPluginManager().getPlugin("SimpleParticles") == null){
			System.out.println("[ATrailer] SimpleParticles was no found...");
			System.out.println("[ATrailer] Disabling plugin...");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		// Set after the dependency check and before the SavePlayer constructions below, which read
		// INSTANCE and its FileManager; the manager must likewise exist before players are loaded.
		INSTANCE = this;
		LangConfig.setDefaultConfig();
		// The true flag overwrites any edited copy on each enable.
		saveResource("Permissions.txt", true);
		loadMetrics();
		this.manager = new FileManager(this);
		getCommand("atrailer").setExecutor(new CMD_Main());
		getServer().getPluginManager().registerEvents(new ArrowFireListener(), this);
		for (Particles particle : Particles.values()){
			particles.add(particle.getName());
		}
		Collection<? extends Player> online = Bukkit.getOnlinePlayers();
		if (online.size() != 0){
			for (Player p : online){
				playerMap.put(p.getName(), new SavePlayer(p));
			}
		}
	}


	private void loadMetrics() {
		try {
			new MetricsLite(this).enable();
			System.out.println("[ATrailer] loading Metrics...");
		} catch (IOException ex) {
			getLogger().severe("There was an error while connecting to Metrics site.");
		}
	}
	public void onDisable(){
		Collection<? extends Player> online = Bukkit.getOnlinePlayers();
		if (online.size() != 0){
			for (Player p : online){
				// playerMap is empty when onEnable stopped before loading players, as without SimpleParticles.
				if (playerMap.containsKey(p.getName())){
					playerMap.get(p.getName()).save();
				}
				playerMap.remove(p.getName());
			}
		}
		// clear() removes entries from trailArrows, so iterate over a copy
		for (Trailer trailer : new ArrayList<>(trailArrows.values())) {
			trailer.clear();
		}
		try {
			new MetricsLite(this).disable();
		} catch (IOException ex) {
			getLogger().severe("There was an error trying to disable Metrics...");
		}
	}


	public FileManager getManager() {
		return manager;
	}
}
