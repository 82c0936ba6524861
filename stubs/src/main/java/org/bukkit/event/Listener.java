// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.event;

public interface Listener {
}
