/*
 * Holds the plugin's language settings. lang.yml under plugins/ATrailer is loaded into a shared
 * configuration when the class initializes. setDefaultConfig then adds any missing message keys
 * and writes the merged result back to disk.
 */
package EvriVel.brainsynder.File;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LangConfig
{
  public static File file = new File("plugins/ATrailer", "lang.yml");
  /**
   * If the file does not exist yet, Bukkit's loadConfiguration returns an empty configuration, so
   * the first run depends entirely on the defaults added below.
   */
  public static FileConfiguration lang = YamlConfiguration.loadConfiguration(file);
  
  public static void setDefaultConfig()
  {
    lang.addDefault("Prefix", "&6[&eATrailer&6] &7");
    lang.addDefault("No-Permission", "&eYou do not have permission for this command.");
    lang.addDefault("Set-Particle", "&eSet your particle to: &7%particle%");
    lang.addDefault("Toggled-On-Off", "&eYou have set your trailer to: &7%value%");
    lang.addDefault("Header", "&6&m------------[&eArrowTrails&6&m]------------");
    lang.addDefault("Header2", "&6&m------------[&eArrowTrails&6&m]------------");
    lang.addDefault("Particle-List-Prefix", "&eParticles: &7%list%");
    lang.addDefault("Unknown-Command", "&eUnknown ATrailer Command.");
    lang.addDefault("Unknown-Particle", "&eUnknown Particle, do &7/atrailer particles &e for a list of particles");
    lang.addDefault("Missing-Arg", "&eMissing argument, type &7/atrailer &efor help");
    lang.addDefault("Warning", "&eThis particle does not work at the moment.");
    // With copyDefaults on, the save below writes every default key the file lacks and leaves
    // values the user already edited unchanged.
    lang.options().copyDefaults(true);
    try
    {
      lang.save(file);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
}
