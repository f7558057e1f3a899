/*
 * Holds a static list of player names hidden from list output, shared by every caller. The
 * constructor loads the names stored under hiddens-players into it and clears that key in the
 * file; saveData writes the list back under the same key.
 */
package me.renlario.ultracustomlist.commands;

import java.util.ArrayList;
import java.util.List;

import me.renlario.ultracustomlist.files.Data;

import org.bukkit.entity.Player;

public class Hide {

    private static List<String> hiddenPlayers = new ArrayList<>();

    public static List<String> getHiddenPlayers() {
        return hiddenPlayers;
    }

    public static void addPlayer(String player) {
        hiddenPlayers.add(player);
    }

    public static void removePlayer(String player) {
        hiddenPlayers.remove(player);
    }

    public void saveData() {
        Data.set("hiddens-players", hiddenPlayers);
        Data.save();
        Data.reload();
    }

    public Hide() {
        Data.reload();
        List<String> dataHiddenPlayers = Data.getStringList("hiddens-players");
        if (dataHiddenPlayers.isEmpty()) {
            return;
        }
        for (String hiddenPlayer : dataHiddenPlayers) {
            hiddenPlayers.add(hiddenPlayer);
        }
        Data.set("hiddens-players", null);
        Data.save();
        Data.reload();
    }

    /**
     * Membership in the hidden list always counts as vanished. Otherwise, when appearOnVanish is
     * false, a player the viewer cannot see also counts as vanished.
     */
    public static boolean isVanished(Player online, Player vanished, boolean appearOnVanish) {
        if (hiddenPlayers.contains(vanished.getName())) {
            return true;
        }
        if (!appearOnVanish) {
            return !online.canSee(vanished);
        }
        return false;
    }
}
