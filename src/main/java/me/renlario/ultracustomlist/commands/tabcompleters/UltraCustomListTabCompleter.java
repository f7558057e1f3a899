/*
 * Suggests arguments for the ultracustomlist command according to the sender's permissions. For
 * the first argument it offers reload, hide and unhide, each only when the sender holds that
 * permission or the admin permission, filtered by prefix. For the second it offers config file
 * names after reload or rl, and otherwise the selectors @p and @a plus every online player name.
 */
package me.renlario.ultracustomlist.commands.tabcompleters;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class UltraCustomListTabCompleter implements TabCompleter {

    /**
     * Set at the start of each onTabComplete call so the permission helpers below read the current
     * sender; it holds only the most recent caller.
     */
    private CommandSender sender;

    private boolean hasAdminPermission() {
        return sender.hasPermission("ultracustomlist.admin");
    }

    private boolean hasPermissionToHide() {
        if (!sender.hasPermission("ultracustomlist.hide") && !hasAdminPermission()) {
            return false;
        }
        return true;
    }

    private boolean hasPermissionToUnhide() {
        if (!sender.hasPermission("ultracustomlist.unhide") && !hasAdminPermission()) {
            return false;
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        this.sender = sender;
        List<String> rVariants = new ArrayList<>();

        int length = args.length;
        switch (length) {
            case 1:
                List<String> firstVariants = new ArrayList<>();
                if (sender.hasPermission("ultracustomlist.reload") || hasAdminPermission()) {
                    firstVariants.add("reload");
                }
                if (hasPermissionToHide()) {
                    firstVariants.add("hide");
                }
                if (hasPermissionToUnhide()) {
                    firstVariants.add("unhide");
                }
                if (!firstVariants.isEmpty()) {
                    // The typed text is lowercased before matching, and an empty argument takes
                    // every allowed option. Example: typed H, with hide and unhide allowed, gives
                    // only hide.
                    String arg = args[0].toLowerCase();
                    if (arg.isEmpty()) {
                        for (String variant : firstVariants) {
                            rVariants.add(variant);
                        }
                    } else {
                        for (String variant : firstVariants) {
                            if (variant.startsWith(arg)) {
                                rVariants.add(variant);
                            }
                        }
                    }
                }
                break;
            case 2:
                // The rl alias is accepted here in any case, although only reload is ever offered
                // as a first suggestion.
                if (args[0].matches("(?i)reload|rl")) {
                    List<String> fileNames = new ArrayList<>();
                    fileNames.add("config.yml");
                    fileNames.add("format.yml");
                    fileNames.add("messages.yml");
                    for (String fileName : fileNames) {
                        // An empty second argument matches all three names, since every string
                        // starts with the empty string.
                        if (fileName.startsWith(args[1].toLowerCase())) {
                            rVariants.add(fileName);
                        }
                    }
                } else {
                    // Any first argument other than reload or rl reaches this branch, so unknown
                    // words also get player suggestions; only hide and unhide are gated by
                    // permission.
                    String arg = args[0].toLowerCase();
                    if (arg.equals("hide") && !hasPermissionToHide()) {
                        return rVariants;
                    }
                    if (arg.equals("unhide") && !hasPermissionToUnhide()) {
                        return rVariants;
                    }
                    String secondArgument = args[1];
                    List<String> secondVariants = new ArrayList<>();
                    secondVariants.add("@p");
                    secondVariants.add("@a");
                    for (Player player : Bukkit.getOnlinePlayers()) {
                        secondVariants.add(player.getName());
                    }
                    if (secondArgument.isEmpty()) {
                        for (String variant : secondVariants) {
                            rVariants.add(variant);
                        }
                    } else {
                        for (String variant : secondVariants) {
                            // The comparison ignores case, but names keep their original case in
                            // the result. Example: typed st matches a player named Steve.
                            if (variant.toLowerCase().startsWith(secondArgument.toLowerCase())) {
                                rVariants.add(variant);
                            }
                        }
                    }
                }
                break;
        }
        return rVariants;
    }
}
