/*
 * Reads and writes each player's saved particle name and enabled flag in the plugin config under
 * SavedPlayers.<uuid>. Each setter saves the whole config file at once, so SavePlayer.save writes
 * it twice.
 */
package EvriVel.brainsynder;

import SimpleParticles.brainsynder.ParticleLIB.Particles;

import org.bukkit.entity.Player;

public class FileManager {
	private Core core;
	public FileManager(Core core){
		this.core = core;
	}

	public Particles getParticle(Player p){
		// An unset path gives null, which matches no name, so the method returns null.
		String target = core.getConfig().getString("SavedPlayers."+p.getUniqueId().toString()+".Particle");
		for (Particles particle : Particles.values()){
			if (particle.getName().equalsIgnoreCase(target)){
				return particle;
			}
		}
		return null;
	}
	public boolean isEnabled(Player p){
		// A missing key means disabled.
		if (core.getConfig().get("SavedPlayers."+p.getUniqueId().toString()+".Active") == null){
			return false;
		}
		return core.getConfig().getBoolean("SavedPlayers."+p.getUniqueId().toString()+".Active");
	}

	public void setParticleString(Player p, String value){
		core.getConfig().set("SavedPlayers."+p.getUniqueId().toString()+".Particle", value);
		core.saveConfig();
	}
	public void setEnabled(Player p,boolean value){
		core.getConfig().set("SavedPlayers."+p.getUniqueId().toString()+".Active", value);
		core.saveConfig();
	}
}
