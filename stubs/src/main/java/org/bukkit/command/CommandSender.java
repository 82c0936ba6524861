// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.command;

/**
 * A sender that is no player, such as the server console, holds every node. What a sender is sent is
 * printed as "[name] message".
 */
public class CommandSender {
	private final String name;
	public CommandSender(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
	public boolean hasPermission(String node){
		return true;
	}
}
