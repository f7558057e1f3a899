/*
 * Binds the plugin's two commands to their executors and tab completers when constructed. The
 * plugin field is read at construction, so UltraCustomList.getPlugin() must already return the
 * enabled instance.
 */
package me.renlario.ultracustomlist.commands;

import me.renlario.ultracustomlist.UltraCustomList;
import me.renlario.ultracustomlist.commands.list.ListCommand;
import me.renlario.ultracustomlist.commands.tabcompleters.ListTabCompleter;
import me.renlario.ultracustomlist.commands.tabcompleters.UltraCustomListTabCompleter;
import me.renlario.ultracustomlist.commands.ultracustomlist.UltraCustomListCommand;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;

public class CommandLoader {

    private UltraCustomList plugin = UltraCustomList.getPlugin();

    /**
     * Bukkit's getCommand returns null for a name absent from the plugin descriptor, so each name
     * passed here must be declared there.
     */
    private void loadCommand(String command, CommandExecutor executor, TabCompleter completer) {
        PluginCommand pCommand = plugin.getCommand(command);
        pCommand.setExecutor(executor);
        pCommand.setTabCompleter(completer);
    }

    public CommandLoader() {
        loadCommand("ultracustomlist", new UltraCustomListCommand(), new UltraCustomListTabCompleter());
        loadCommand("list", new ListCommand(), new ListTabCompleter());
    }
}
