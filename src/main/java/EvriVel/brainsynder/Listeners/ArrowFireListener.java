/*
 * Adds a particle trail to each arrow a player shoots and stops it when the arrow lands, using
 * maps shared on Core.INSTANCE. On join, a SavePlayer entry is stored under the player's name. On
 * launch, that entry's particle is used to start a TrailerImpl, which is stored by arrow. On hit,
 * the trail is disabled, and on quit the entry is saved and removed.
 */
package EvriVel.brainsynder.Listeners;

import EvriVel.brainsynder.Core;
import EvriVel.brainsynder.SavePlayer;
import EvriVel.brainsynder.Trailer;
import EvriVel.brainsynder.TrailerImpl;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ArrowFireListener
  implements Listener
{
  @EventHandler
  public void onFireArrow(ProjectileLaunchEvent e)
  {
    if (e.getEntity() instanceof Arrow)
    {
      Arrow arrow = (Arrow)e.getEntity();
      if (arrow.getShooter() instanceof Player)
      {
        Player p = (Player)arrow.getShooter();
        // This relies on onJoin having added the player to playerMap; without that entry sp is
        // null and sp.getParticle() throws.
        SavePlayer sp = Core.INSTANCE.playerMap.get(p.getName());
        Trailer trailArrow = new TrailerImpl(arrow, p, sp.getParticle());
        trailArrow.start();
        
        Core.INSTANCE.trailArrows.put(arrow, trailArrow);
      }
    }
  }
  
  @EventHandler
  public void onFireLand(ProjectileHitEvent e)
  {
    if (e.getEntity() instanceof Arrow)
    {
      Arrow arrow = (Arrow)e.getEntity();
      // Arrows from non-player shooters never enter trailArrows, so they are skipped here.
      if (Core.INSTANCE.trailArrows.containsKey(arrow))
      {
        Core.INSTANCE.trailArrows.get(arrow).disable();
      }
    }
  }
  
  @EventHandler
  public void onJoin(PlayerJoinEvent e)
  {
    Player p = e.getPlayer();
    Core.INSTANCE.playerMap.put(p.getName(), new SavePlayer(p));
  }
  
  @EventHandler
  public void onQuit(PlayerQuitEvent e)
  {
    Player p = e.getPlayer();
    // Saving must come before remove, because the map holds the reference used to reach this
    // SavePlayer.
    Core.INSTANCE.playerMap.get(p.getName()).save();
    Core.INSTANCE.playerMap.remove(p.getName());
  }
}
