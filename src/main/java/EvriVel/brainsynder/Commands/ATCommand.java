/*
 * Subcommand base: runCommand receives the player and the arguments after the name.
 */
package EvriVel.brainsynder.Commands;

import org.bukkit.entity.Player;

public abstract class ATCommand {
	public abstract void runCommand(Player p, String[] args);
}
