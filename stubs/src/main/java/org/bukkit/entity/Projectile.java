// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile {
	private final Location location;
	private boolean valid = true;
	private boolean onGround;
	public Projectile(Location location){
		this.location = location;
	}
	public boolean isValid(){
		return valid;
	}
	public void remove(){
		valid = false;
	}
	public boolean isOnGround(){
		return onGround;
	}
	/**
	 * Called by the stand-in server when the projectile hits the ground.
	 */
	public void land(){
		onGround = true;
	}
	public Location getLocation(){
		return location;
	}
}
