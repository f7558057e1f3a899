/*
 * Handles the list command. After the permission checks it keeps each format line whose
 * requirement the sender meets and joins them with newlines. Manager then fills in player counts
 * and name lists, and the result gets the sender's placeholders before it is sent.
 */
package me.renlario.ultracustomlist.commands.list;

import java.util.List;

import me.renlario.ultracustomlist.files.Format;
import me.renlario.ultracustomlist.informations.Informations;
import me.renlario.ultracustomlist.utils.Message;
import me.renlario.ultracustomlist.utils.Requirement;
import me.renlario.ultracustomlist.utils.placeholders.Placeholders;
import me.renlario.ultracustomlist.utils.strings.Strings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returns silently while no list configuration is loaded, because Manager reads that
        // configuration.
        if (Informations.getInformations() == null) {
            return true;
        }

        if (!sender.hasPermission("ultracustomlist.use") && !sender.hasPermission("ultracustomlist.admin")) {
            Message.send(sender, "use-list.no-permission");
            return true;
        }

        List<String> formatLines = Format.getFormatLines();

        if (formatLines.isEmpty()) {
            return true;
        }

        // For a non-player the text starts with a newline, so the emptiness check below never
        // stops a console sender.
        String list = "";
        if (!(sender instanceof Player)) {
            list = "\n";
        }

        for (String formatLine : formatLines) {
            if (!Requirement.hasRequirement(sender, formatLine)) {
                continue;
            }
            list += Requirement.getNewString(formatLine) + "\n";
        }

        // No line passed for a player, so there is nothing to send.
        if (list.isEmpty()) {
            return true;
        }

        // Start managing!
        Manager manager = new Manager(sender, Strings.removeLastCharacters(list, 1));

        // Manager has already received the text without its final newline. The sender's
        // placeholders are applied last, after Manager's per-player substitutions.
        sender.sendMessage(Placeholders.set(sender, manager.getNewString()));
        return true;
    }
}
