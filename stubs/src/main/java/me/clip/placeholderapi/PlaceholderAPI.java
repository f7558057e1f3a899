// Stand-in for the PlaceholderAPI plugin: it fills %player_name% alone.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

    /** With no player the text comes back unchanged. */
    public static String setPlaceholders(Player player, String text) {
        return player == null ? text : text.replace("%player_name%", player.getName());
    }
}
