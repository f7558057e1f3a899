/*
 * Supplies tab suggestions for /list: each call returns a new, empty list whatever the sender,
 * alias or arguments, so nothing is offered.
 */
package me.renlario.ultracustomlist.commands.tabcompleters;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * /list takes no arguments, so nothing is suggested.
 */
public class ListTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return new ArrayList<>();
    }
}
