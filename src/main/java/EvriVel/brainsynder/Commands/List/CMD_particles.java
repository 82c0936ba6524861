/*
 * Prints the particle names that Core collected at enable time, between two header lines.
 */
package EvriVel.brainsynder.Commands.List;

import EvriVel.brainsynder.Commands.ATCommand;
import EvriVel.brainsynder.Commands.CommandData;
import EvriVel.brainsynder.Core;
import EvriVel.brainsynder.File.Lang;

import org.bukkit.entity.Player;

@CommandData(description = "Get a list of possible particles", usage = "", permission = "listparticles", name = "particles")
public class CMD_particles extends ATCommand {

	@Override
	public void runCommand(Player p, String[] args) {
		p.sendMessage(Lang.Header);
		// List.toString gives "[a, b]"; stripping the brackets leaves "a, b".
		p.sendMessage(Lang.Lists.replace("%list%", Core.INSTANCE.particles.toString().replace("[", "").replace("]", "")));
		p.sendMessage(Lang.Header2);
	}
}
