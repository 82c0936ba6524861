// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class ProjectileLaunchEvent {
	private final Projectile entity;
	public ProjectileLaunchEvent(Projectile entity){
		this.entity = entity;
	}
	public Projectile getEntity(){
		return entity;
	}
}
