/*
 * Sets the caller's particle by matching the argument against the particle library's names, then
 * confirms it and, for a few names, adds a warning.
 */
package EvriVel.brainsynder.Commands.List;

import EvriVel.brainsynder.Commands.ATCommand;
import EvriVel.brainsynder.Commands.CommandData;
import EvriVel.brainsynder.Core;
import EvriVel.brainsynder.File.Lang;

import SimpleParticles.brainsynder.ParticleLIB.Particles;

import org.bukkit.entity.Player;

@CommandData(description = "Set your ArrowTrail particle", usage = "<particle>", permission = "setparticle", name = "setparticle")
public class CMD_SetParticles extends ATCommand {
	@Override
	public void runCommand(Player p, String[] args) {
		if (args.length == 0) {
			p.sendMessage(Lang.Missingarg);
		} else {
			// Linear, case-insensitive search; the first matching constant wins, and its own name,
			// not the typed text, is shown.
			for (Particles particle : Particles.values()) {
				if (particle.getName().equalsIgnoreCase(args[0])) {
					Core.INSTANCE.playerMap.get(p.getName()).setParticle(particle);
					p.sendMessage(Lang.SetParticle.replace("%particle%", particle.getName()));
					// These names get an extra warning, compared ignoring case.
					if (args[0].equalsIgnoreCase("take") || args[0].equalsIgnoreCase("blockdust") || args[0].equalsIgnoreCase("blockcrack") || args[0].equalsIgnoreCase("iconcrack") || args[0].equalsIgnoreCase("bubble")) {
						p.sendMessage(Lang.Warning);
					}
					// Returning here keeps the unknown-particle message below from also being
					// sent.
					return;
				}
			}
			p.sendMessage(Lang.UnknownParticle);
		}
	}
}
