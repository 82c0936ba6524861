/*
 * Loads each user-facing message from the language YAML in LangConfig the first time the class is
 * used, turning every & into the § colour-code character so the text shows in colour.
 */
package EvriVel.brainsynder.File;

public class Lang
{
  public static String Warning;
  public static String NoPermission;
  public static String SetParticle;
  public static String Toggled;
  public static String Header;
  public static String Header2;
  public static String Lists;
  public static String Unknown;
  public static String UnknownParticle;
  public static String Missingarg;
  
  /**
   * This runs on first access to any field, so LangConfig.setDefaultConfig should already have
   * run: a key missing from both the file and the defaults makes getString return null, and
   * replaceAll then throws. The values are read once and are not refreshed later.
   */
  static
  {
    Warning = LangConfig.lang.getString("Warning").replaceAll("&","§");
    NoPermission = LangConfig.lang.getString("No-Permission").replaceAll("&","§");
    SetParticle = LangConfig.lang.getString("Set-Particle").replaceAll("&","§");
    Toggled = LangConfig.lang.getString("Toggled-On-Off").replaceAll("&","§");
    Header = LangConfig.lang.getString("Header").replaceAll("&","§");
    Header2 = LangConfig.lang.getString("Header2").replaceAll("&","§");
    Lists = LangConfig.lang.getString("Particle-List-Prefix").replaceAll("&","§");
    Unknown = LangConfig.lang.getString("Unknown-Command").replaceAll("&","§");
    UnknownParticle = LangConfig.lang.getString("Unknown-Particle").replaceAll("&","§");
    Missingarg = LangConfig.lang.getString("Missing-Arg").replaceAll("&","§");
  }
}
