// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	/**
	 * Gives only enabled plugins. A plugin counts as enabled while its onEnable runs.
	 */
	public JavaPlugin getPlugin(String name){
		return plugins.get(name);
	}
	public JavaPlugin[] getPlugins(){
		return plugins.values().toArray(new JavaPlugin[0]);
	}
	public void enablePlugin(JavaPlugin plugin){
		plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
	}
	public void disablePlugin(JavaPlugin plugin){
		if (plugins.values().remove(plugin)){
			plugin.onDisable();
		}
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	/**
	 * Calls each @EventHandler method whose parameter type takes the event.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners){
			for (Method method : listener.getClass().getMethods()){
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}
}
