// Stand-in for the Bukkit API (org.bukkit.plugin.PluginManager): the loaded plugins of the stand-in server.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<JavaPlugin> plugins = new ArrayList<>();

    /** The stand-in server has the PlaceholderAPI and MVdWPlaceholderAPI stand-ins installed and enabled. */
    public boolean isPluginEnabled(String name) {
        return name.equals("PlaceholderAPI") || name.equals("MVdWPlaceholderAPI");
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugins.add(plugin);
        plugin.setEnabled(true);
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(false);
    }

    public void disablePlugins() {
        for (JavaPlugin plugin : plugins) {
            disablePlugin(plugin);
        }
    }

    /** The command of an enabled plugin with this name or alias, or null. */
    public PluginCommand getPluginCommand(String label) {
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(label);
            if (plugin.isEnabled() && command != null) {
                return command;
            }
        }
        return null;
    }
}
