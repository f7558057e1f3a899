package me.renlario.ultracustomlist;

import me.renlario.ultracustomlist.commands.CommandLoader;
import me.renlario.ultracustomlist.commands.Hide;
import me.renlario.ultracustomlist.files.FileLoader;
import me.renlario.ultracustomlist.utils.Console;
import me.renlario.ultracustomlist.utils.NMSVersion;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class UltraCustomList extends JavaPlugin {

    private static UltraCustomList plugin;

    private Hide hide;

    public static UltraCustomList getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Must be set before anything below runs: Console reads the plugin's logger when it is
        // first used, and CommandLoader reads getPlugin() in its field initializer.
        plugin = this;

        if (!NMSVersion.isValid()) {
            Console.sendError("UltraChat does not support this server version (" + NMSVersion.getSpigotVersion() + ")!\nSupported server versions: 1.8-1.16.4.");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        new FileLoader(); // Load files!
        hide = new Hide();
        new CommandLoader();

        Console.sendInfo("The plugin has been enabled!");
    }

    @Override
    public void onDisable() {
        // The hide field is only assigned when the version check passed, and onDisable still runs
        // after disablePlugin, so this guard keeps it from being read while null.
        if (NMSVersion.isValid()) {
            hide.saveData();
        }
        Console.sendInfo("The plugin has been disabled!");
    }
}
