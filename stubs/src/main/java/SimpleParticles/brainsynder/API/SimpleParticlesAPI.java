// Stand-in for the SimpleParticles plug-in, which a server supplies beside ATrailer.
package SimpleParticles.brainsynder.API;

import SimpleParticles.brainsynder.ParticleLIB.Particles;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleParticlesAPI {
	public SimpleParticlesAPI(JavaPlugin plugin){
	}
	/**
	 * Shows the effect amount times at the location: here, one line that names them.
	 */
	public void doEffect(Particles particle, Location location, int amount){
		System.out.println("[SimpleParticles] " + amount + " " + particle.getName() + " at " + location);
	}
}
