// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile {
	private final Player shooter;
	public Arrow(Player shooter, Location location){
		super(location);
		this.shooter = shooter;
	}
	public Player getShooter(){
		return shooter;
	}
}
