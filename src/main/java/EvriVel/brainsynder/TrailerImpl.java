/*
 * Draws a particle trail behind one projectile with a repeating task. The task stops when the
 * projectile, the player or the player's settings no longer allow the trail. Entries in
 * Core.trailArrows are removed by disable, which keeps the projectile, and by clear, which also
 * deletes the entity.
 */
package EvriVel.brainsynder;

import SimpleParticles.brainsynder.API.SimpleParticlesAPI;
import SimpleParticles.brainsynder.ParticleLIB.Particles;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.scheduler.BukkitRunnable;

public class TrailerImpl implements Trailer {
	private Projectile projectile;
	private Particles particle;
	private Player player;
	private SimpleParticlesAPI api;
	public TrailerImpl(Projectile projectile, Player player, Particles particle){
		this.projectile = projectile;
		this.particle = particle;
		this.player = player;
		this.api = new SimpleParticlesAPI(Core.INSTANCE);
	}

	@Override
	public void disable() {
		// Only a still-valid projectile is removed from the map.
		if (getProjectile().isValid()) {
			Core.INSTANCE.trailArrows.remove(getProjectile());
		}
	}

	@Override
	public void clear() {
		if (getProjectile().isValid()) {
			Core.INSTANCE.trailArrows.remove(getProjectile());
			getProjectile().remove();
		}
	}

	@Override
	public Projectile getProjectile() {
		return projectile;
	}

	@Override
	public Player getPlayer() {
		return player;
	}

	private SavePlayer getSave(){
		return Core.INSTANCE.playerMap.get(getPlayer().getName());
	}
	@Override
	public Particles getParticle() {
		return particle;
	}

	@Override
	public void start() {
		// Runs every tick from the first one (delay 0, period 1) until one of the checks cancels
		// it.
		new BukkitRunnable() {
			@Override public void run(){
				if (!getProjectile().isValid()){
					cancel();
					return;
				}
				// The quit handler drops the player's SavePlayer, so this comes before getSave().
				if (!getPlayer().isOnline()){
					cancel();
					return;
				}
				if (!getSave().isEnabled()){
					cancel();
					return;
				}
				if (getProjectile().isOnGround()){
					cancel();
					return;
				}
				// This check reads the player's current particle, while the effect below uses the
				// one fixed when this trailer was built.
				if (getSave().getParticle() == null){
					cancel();
					return;
				}
				api.doEffect(getParticle(), getProjectile().getLocation(), 5);
			}
		}.runTaskTimer(Core.INSTANCE, 0, 1);
	}
}
