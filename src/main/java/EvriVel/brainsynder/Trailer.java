/*
 * Contract for one projectile's particle trail, which its owner starts and clears.
 */
package EvriVel.brainsynder;

import SimpleParticles.brainsynder.ParticleLIB.Particles;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public interface Trailer {
	Projectile getProjectile();
	Player getPlayer();
	Particles getParticle();
	void start();
	void clear();
	void disable();
}
