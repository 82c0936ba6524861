// Stand-in for the Bukkit API, which a real server supplies. YAML is read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values sit in nested sections under dotted paths, such as SavedPlayers.<uuid>.Active. Reads fall back
 * to the defaults.
 */
public class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;
	private Object find(String path){
		Object value = values;
		for (String key : path.split("\\.")){
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	public Object get(String path){
		Object value = find(path);
		return value == null ? defaults.get(path) : value;
	}
	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
	/**
	 * A null value removes the key.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++){
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		if (value == null){
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}
	public void addDefault(String path, Object value){
		defaults.put(path, value);
	}
	/**
	 * Stands in for the configuration's options too.
	 */
	public FileConfiguration options(){
		return this;
	}
	public void copyDefaults(boolean value){
		copyDefaults = value;
	}
	/**
	 * With copyDefaults on, writes the defaults that have no value too. Creates the folder.
	 */
	public void save(File file) throws IOException {
		if (copyDefaults){
			for (Map.Entry<String, Object> entry : defaults.entrySet()){
				if (find(entry.getKey()) == null){
					set(entry.getKey(), entry.getValue());
				}
			}
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())){
			new Yaml(options).dump(values, writer);
		}
	}
}
