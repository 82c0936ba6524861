/*
 * Dispatches the atrailer command to subcommands kept in a shared list, each described by its
 * CommandData annotation. With no arguments it prints one usage line per subcommand. Otherwise it
 * finds the subcommand whose name equals the first argument, checks the permission "ATrailer."
 * plus the annotation's permission, and passes on the remaining arguments. Senders that are not
 * players get no reply.
 */
package EvriVel.brainsynder.Commands;

import EvriVel.brainsynder.Commands.List.CMD_Enabled;
import EvriVel.brainsynder.Commands.List.CMD_SetParticles;
import EvriVel.brainsynder.Commands.List.CMD_particles;
import EvriVel.brainsynder.File.Lang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Main implements CommandExecutor {
	/**
	 * Static and rebuilt by each constructor call, so the last CMD_Main created decides the list;
	 * the order here is the order of the help lines.
	 */
	public static List<ATCommand> commands;
	public CMD_Main(){
		commands = new ArrayList<>();
		commands.add(new CMD_particles());
		commands.add(new CMD_SetParticles());
		commands.add(new CMD_Enabled());
	}
	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("ATrailer")){
			if (!(commandSender instanceof Player)){
				return true;
			}
			Player p = (Player)commandSender;
			if (args.length == 0){
				for (ATCommand gcmd : commands) {
					CommandData info = gcmd.getClass().getAnnotation(CommandData.class);
					p.sendMessage(ChatColor.GREEN + "/" + command.getName() + " " + info.name() + " " + info.usage() + " - " + info.description());
				}
				return true;
			}
			ATCommand base = null;
			for (ATCommand gcmd : commands){
				CommandData info = gcmd.getClass().getAnnotation(CommandData.class);
				// The name match is case-sensitive, so "SetParticle" does not find setparticle.
				if (info.name().equals(args[0])){
					base = gcmd;
					break;
				}
			}
			if (base == null){
				p.sendMessage(Lang.Unknown);
				return true;
			}
			if (!p.hasPermission("ATrailer." + base.getClass().getAnnotation(CommandData.class).permission())){
				p.sendMessage(Lang.NoPermission);
				return true;
			}
			// Drops the subcommand name: args {"setparticle", "flame"} become {"flame"}.
			ArrayList<String> newArgs = new ArrayList<>();
			Collections.addAll(newArgs, args);
			newArgs.remove(0);
			args = newArgs.toArray(new String[newArgs.size()]);
			base.runCommand(p, args);
		}
		return true;
	}
}
