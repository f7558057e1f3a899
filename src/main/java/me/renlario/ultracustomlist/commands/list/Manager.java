/*
 * Expands the list placeholders in the text built by ListCommand, all inside the constructor;
 * getNewString then returns the result. It replaces %online_players% with a count filtered by
 * visibility and %max_players% with the server limit. Then, for each configured ListManager whose
 * names or amount placeholder occurs in the text, it collects the online players who qualify and
 * substitutes their joined display names and their count. Requirement conditions are evaluated
 * through JavaScript.getBoolean with the sender and each player.
 */
package me.renlario.ultracustomlist.commands.list;

import java.util.ArrayList;
import java.util.List;

import me.renlario.ultracustomlist.commands.Hide;
import me.renlario.ultracustomlist.informations.Informations;
import me.renlario.ultracustomlist.informations.ListManager;
import me.renlario.ultracustomlist.informations.NamesManager;
import me.renlario.ultracustomlist.informations.OrdersManager;
import me.renlario.ultracustomlist.utils.JavaScript;
import me.renlario.ultracustomlist.utils.placeholders.Placeholders;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

class Manager {

    private CommandSender sender;
    private String message;

    private boolean getBoolean(Player player, String condition) {
        return JavaScript.getBoolean(sender, player, condition);
    }

    private boolean zeroPlayers() {
        return Bukkit.getOnlinePlayers().isEmpty();
    }

    /**
     * %sender% is replaced first, and the remaining placeholders are then resolved for the listed
     * player rather than for the sender.
     */
    private String setPlaceholders(Player player, String oldString) {
        return Placeholders.set(player, oldString.replace("%sender%", sender.getName()));
    }

    /**
     * Tries the name rules in order, and the first one whose requirement holds decides. Its
     * display name is used if set, otherwise its replacement; if both are null the search moves on
     * to the next rule. With no match, the plain player name is returned.
     */
    private String getCustomName(Player player, List<NamesManager> namesManagers) {
        if (!namesManagers.isEmpty()) {
            for (NamesManager namesManager : namesManagers) {
                if (getBoolean(player, namesManager.getRequirement())) {
                    String displayName = namesManager.getDisplayName();
                    if (displayName != null) {
                        return setPlaceholders(player, displayName);
                    }
                    String replacement = namesManager.getReplacement();
                    if (replacement == null) {
                        continue;
                    }
                    return setPlaceholders(player, replacement);
                }
            }
        }
        return player.getName();
    }

    /**
     * Without order rules, names keep the online order. With rules, each rule in turn takes every
     * remaining player who meets its requirement, so a player lands in the first group that
     * matches, and players who match no rule come last. Example: rules A then B, with players x
     * (A), y (B) and z (none), give x, y, z whatever the online order.
     */
    private List<String> getPlayerNames(List<Player> players, ListManager listManager) {
        List<OrdersManager> ordersManagers = listManager.getOrdersManagers();
        List<String> rPlayerNames = new ArrayList<>();
        if (ordersManagers.isEmpty()) {
            for (Player player : players) {
                rPlayerNames.add(getCustomName(player, listManager.getNamesManagers()));
            }
        } else {
            for (OrdersManager ordersManager : ordersManagers) {
                // Removals go to a copy because removing from the list being iterated would throw
                // ConcurrentModificationException. The copy becomes the pool for the next rule.
                List<Player> list = new ArrayList<>(players);
                for (Player player : players) {
                    if (getBoolean(player, ordersManager.getRequirement())) {
                        list.remove(player);
                        rPlayerNames.add(getCustomName(player, listManager.getNamesManagers()));
                    }
                }
                players = list;
            }
            if (!players.isEmpty()) {
                for (Player player : players) {
                    rPlayerNames.add(getCustomName(player, listManager.getNamesManagers()));
                }
            }
        }
        return rPlayerNames;
    }

    Manager(CommandSender commandSender, String format) {
        message = format;
        sender = commandSender;
        int onlinePlayers = Bukkit.getOnlinePlayers().size();

        if (message.contains("%online_players%")) {
            int players = 0;

            if (!zeroPlayers()) { // There are players online

                // With more than one player online and a player as sender, each online player is
                // checked with the sender as the viewer. Passing false for appearOnVanish means
                // players the sender cannot see are not counted.
                if (onlinePlayers > 1 && sender instanceof Player) { // Somebody can see somebody vanished online.

                    Player senderPlayer = (Player) sender;
                    for (Player online : Bukkit.getOnlinePlayers()) {
                        if (!Hide.isVanished(senderPlayer, online, false)) {
                            players++;
                        }
                    }
                    // The onlinePlayers are 1 or the sender is a CONSOLE (or another Plugin)
                } else {
                    // For a console or a lone player, only the hidden list is consulted, not
                    // visibility. Example: 5 online with 2 of them in the hidden list gives 3.
                    for (Player player : Bukkit.getOnlinePlayers()) {
                        if (!Hide.getHiddenPlayers().contains(player.getName())) { // Not vanished
                            players++;
                        }
                    }
                }
            }
            message = message.replace("%online_players%", String.valueOf(players));
        }

        message = message.replace("%max_players%", String.valueOf(Bukkit.getMaxPlayers()));

        List<ListManager> listManagers = Informations.getInformations().getListManagers();
        if (listManagers.isEmpty()) {
            return;
        }

        for (ListManager listManager : listManagers) {
            // Each flag is true when the rule has no such placeholder or the text does not contain
            // it. A rule is processed only when at least one of its placeholders appears.
            boolean namesPlaceholderIsNull = (listManager.getNamesPlaceholder() == null ? true : !message.contains(listManager.getNamesPlaceholder()));
            boolean amountPlaceholderIsNull = (listManager.getAmountPlaceholder() == null ? true : !message.contains(listManager.getAmountPlaceholder()));
            if (!namesPlaceholderIsNull || !amountPlaceholderIsNull) {

                List<Player> players = new ArrayList<>();
                // Which players are collected depends on the sender. For a console, the rule's
                // requirement and the hidden list decide. For a player with others online, the
                // sender's own visibility also applies, and the rule's appearOnVanish condition,
                // evaluated per player, lets players the sender cannot see stay listed. A lone
                // player can only list themselves.
                if (!zeroPlayers()) { // There are players online
                    if (!(sender instanceof Player)) { // The sender is a console (or another Plugin)
                        for (Player player : Bukkit.getOnlinePlayers()) {
                            if (getBoolean(player, listManager.getRequirement()) && !Hide.getHiddenPlayers().contains(player.getName())) {
                                players.add(player);
                            }
                        }
                    } else {
                        if (onlinePlayers != 1) { // Somebody can see somebody vanished online.
                            for (Player player : Bukkit.getOnlinePlayers()) {
                                if (getBoolean(player, listManager.getRequirement()) && !Hide.isVanished((Player) sender, player, getBoolean(player, listManager.getAppearOnVanish()))) {
                                    players.add(player);
                                }
                            }
                        } else { // The onlinePlayers are 1
                            Player senderPlayer = (Player) sender;
                            if (getBoolean(senderPlayer, listManager.getRequirement()) && !Hide.getHiddenPlayers().contains(senderPlayer.getName())) {
                                players.add(senderPlayer);
                            }
                        }
                    }
                }

                if (!namesPlaceholderIsNull) {
                    String namesPlaceholder = listManager.getNamesPlaceholder();
                    if (!players.isEmpty()) {
                        // The separator gets placeholders resolved for the sender, not for each
                        // player.
                        String split = Placeholders.set(sender, listManager.getSplit());
                        if (players.size() == 1) {
                            message = message.replace(namesPlaceholder, getCustomName(players.get(0), listManager.getNamesManagers()));
                        } else {
                            message = message.replace(namesPlaceholder, String.join(split, getPlayerNames(new ArrayList<>(players), listManager)));
                        }
                    } else {
                        // When nobody qualifies, the rule's none text replaces the names
                        // placeholder.
                        message = message.replace(namesPlaceholder, listManager.getNone());
                    }
                }
                if (!amountPlaceholderIsNull) {
                    String amountPlaceholder = listManager.getAmountPlaceholder();
                    // The amount is the number of players collected above, and 0 when none
                    // qualify.
                    if (players.isEmpty()) {
                        message = message.replace(amountPlaceholder, "0");
                    } else {
                        message = message.replace(amountPlaceholder, String.valueOf(players.size()));
                    }
                }
            }
        }
    }

    String getNewString() {
        return this.message;
    }
}
