// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Set<String> nodes = new HashSet<>();
	public Player(String name, List<String> nodes){
		super(name);
		// Permission nodes ignore case, as on a real server.
		for (String node : nodes){
			this.nodes.add(node.toLowerCase());
		}
	}
	@Override
	public boolean hasPermission(String node){
		return nodes.contains(node.toLowerCase());
	}
	/**
	 * The UUID the game gives an offline-mode player, so the same name always gets the same one.
	 */
	public UUID getUniqueId(){
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}
	public boolean isOnline(){
		return Bukkit.getOnlinePlayers().contains(this);
	}
}
