/*
 * In-memory copy of one player's trail settings, loaded from FileManager at construction, changed
 * by commands and written back only by save.
 */
package EvriVel.brainsynder;

import SimpleParticles.brainsynder.ParticleLIB.Particles;

import org.bukkit.entity.Player;

public class SavePlayer {
	private Player p;
	public SavePlayer(Player p){
		this.p = p;
		// load needs Core.INSTANCE and its manager to be set already.
		load();
	}

	private boolean enabled;
	private void load(){
		this.enabled = Core.INSTANCE.getManager().isEnabled(p);
		this.particle = Core.INSTANCE.getManager().getParticle(p);
	}

	private Particles particle;
	public void setParticle(Particles particle){
		this.particle = particle;
	}

	public void setEnabled(boolean b) {
		this.enabled = b;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Particles getParticle() {
		return particle;
	}

	public Player getPlayer() {
		return p;
	}

	public void save(){
		// No particle is stored as null, which getParticle later reads back as null.
		Core.INSTANCE.getManager().setParticleString(p ,getParticle() == null ? null : getParticle().getName());
		Core.INSTANCE.getManager().setEnabled(p, enabled);
	}
}
