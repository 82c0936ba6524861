// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private long wait;
	private long period;
	private boolean cancelled;
	public void cancel(){
		cancelled = true;
	}
	/**
	 * Runs the task on the server's ticks, after delay ticks and then every period ticks, until cancel().
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period){
		this.wait = delay;
		this.period = period;
		plugin.getServer().tasks.add(this);
	}
	/**
	 * Called by the stand-in server each tick. Returns false once the task is cancelled.
	 */
	public boolean tick(){
		if (!cancelled && --wait < 0){
			wait = period - 1;
			run();
		}
		return !cancelled;
	}
}
