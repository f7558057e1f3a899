// Stand-in for the Bukkit API (org.bukkit.entity.Player): only the members that the plugin calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    boolean canSee(Player player);

    UUID getUniqueId();
}
