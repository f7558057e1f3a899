// Stand-in for the Bukkit API (org.bukkit.command.Command): the plugin only passes it on.
package org.bukkit.command;

public abstract class Command {
}
