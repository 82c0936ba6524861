/*
 * Turns the caller's trail on or off in their in-memory SavePlayer; the value reaches the config
 * only when SavePlayer.save runs.
 */
package EvriVel.brainsynder.Commands.List;

import EvriVel.brainsynder.Commands.ATCommand;
import EvriVel.brainsynder.Commands.CommandData;
import EvriVel.brainsynder.Core;
import EvriVel.brainsynder.File.Lang;
import EvriVel.brainsynder.SavePlayer;

import org.bukkit.entity.Player;

@CommandData(description = "Set arrow trails enabled/disabled", usage = "<true/false>", permission = "setenabled", name = "setenabled")
public class CMD_Enabled extends ATCommand{

	@Override
	public void runCommand(Player p, String[] args) {
		if (args.length == 0) {
			p.sendMessage(Lang.Missingarg);
		} else {
			// parseBoolean is true only for "true" in any case, so "yes" or "on" turns trails off.
			boolean val = Boolean.parseBoolean(args[0]);
			SavePlayer sp = Core.INSTANCE.playerMap.get(p.getName());
			sp.setEnabled(val);
			p.sendMessage(Lang.Toggled.replace("%value%", val+""));
		}
	}
}
