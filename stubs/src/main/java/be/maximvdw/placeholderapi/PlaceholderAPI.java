// Stand-in for the MVdWPlaceholderAPI plugin: it fills {player_name} alone.
package be.maximvdw.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

    /** With no player the text comes back unchanged. */
    public static String replacePlaceholders(Player player, String text) {
        return player == null ? text : text.replace("{player_name}", player.getName());
    }
}
