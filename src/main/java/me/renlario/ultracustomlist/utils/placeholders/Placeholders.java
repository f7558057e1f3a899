/*
 * Expands a message for display by translating colour codes first, then substituting the plugin's
 * own name token, then running PlaceholderAPI and MVdWPlaceholderAPI in that order. Each expander
 * runs only when its plugin is enabled and its "placeholders." config switch is true, and both
 * conditions are checked on every call. The three set overloads differ mainly in which player is
 * handed to the expanders: the sender if it is a player, the given player, or null.
 */
package me.renlario.ultracustomlist.utils.placeholders;

import be.maximvdw.placeholderapi.PlaceholderAPI;

import me.renlario.ultracustomlist.files.Config;
import me.renlario.ultracustomlist.utils.strings.Colors;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Placeholders {
    /**
     * Read once when the class initialises, so the Bukkit server must already be running before
     * any method here is first used.
     */
    private static PluginManager pm = Bukkit.getPluginManager();

    private static boolean allowPlaceholderAPI() {
        if (pm.isPluginEnabled("PlaceholderAPI") && Config.getBoolean("placeholders.PlaceholderAPI"))
            return true;
        else
            return false;
    }
    private static boolean allowMVdWPlaceholderAPI() {
        if (pm.isPluginEnabled("MVdWPlaceholderAPI") && Config.getBoolean("placeholders.MVdWPlaceholderAPI"))
            return true;
        else
            return false;
    }

    /**
     * The imported PlaceholderAPI here is the MVdW class; the other expander is always called by
     * its fully qualified me.clip name because both classes share that simple name.
     */
    private static String setMVdWPlaceholders(Player player, String string) {
        return PlaceholderAPI.replacePlaceholders(player, string);
    }

    public static String set(CommandSender sender, String string) {
        string = Colors.set(string);
        // Replaced before either expander runs, so the sender's name is already in the text they
        // see.
        string = string.replace("%sender%", sender.getName());
        boolean isPlayer = sender instanceof Player;

        if (allowPlaceholderAPI()) {
            if (isPlayer) {
                Player player = (Player) sender;
                string = me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(player, string);
            } else {
                // Non-player senders such as the console have no player, so the expander gets
                // null.
                string = me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(null, string);
            }
        }

        if (allowMVdWPlaceholderAPI()) {
            if (isPlayer) {
                Player player = (Player) sender;
                string = setMVdWPlaceholders(player, string);
            } else {
                string = setMVdWPlaceholders(null, string);
            }
        }
        return string;
    }

    public static String set(Player player, String string) {
        string = Colors.set(string);
        string = string.replace("%player%", player.getName());
        if (allowPlaceholderAPI()) {
            string = me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(player, string);
        }
        if (allowMVdWPlaceholderAPI()) {
            string = setMVdWPlaceholders(player, string);
        }
        return string;
    }

    public static String set(String string) {
        // Only this overload accepts null; the others dereference their arguments straight away.
        if (string == null) return null;
        string = Colors.set(string);
        if (allowPlaceholderAPI()) {
            string = me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(null, string);
        }
        if (allowMVdWPlaceholderAPI()) {
            string = setMVdWPlaceholders(null, string);
        }
        return string;
    }
}
