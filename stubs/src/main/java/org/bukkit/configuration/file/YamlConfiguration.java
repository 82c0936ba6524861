// Stand-in for the Bukkit API, which a real server supplies.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/**
	 * An absent file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath())){
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null){
				config.values.putAll(loaded);
			}
		} catch (IOException e){
			// Nothing saved yet.
		}
		return config;
	}
}
