// Stand-in for the Bukkit API (org.bukkit.Server): only the members that the plugin calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    int getMaxPlayers();

    /** The online player with this name, ignoring case, or null. */
    Player getPlayer(String name);

    String getVersion();
}
