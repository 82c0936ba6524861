// Stand-in for the metrics client: the metrics site can't be reached, so it sends nothing.
package EvriVel.brainsynder;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {
	public MetricsLite(JavaPlugin plugin) throws IOException {
	}
	public void enable(){
	}
	public void disable(){
	}
}
