/*
 * Shows the help page to a sender holding the help or admin permission. Players get a clickable
 * JSON message, and other senders get a plain-text version. Both strings pass through
 * Placeholders.set first, the JSON one with the player as context.
 */
package me.renlario.ultracustomlist.commands.ultracustomlist.subcommands;

import me.renlario.ultracustomlist.utils.Message;
import me.renlario.ultracustomlist.utils.jsonmessage.JsonMessage;
import me.renlario.ultracustomlist.utils.placeholders.Placeholders;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpSubCommand {
	
	/**
	 * JSON text-component array. Clicking a command entry puts its command into the chat box as a
	 * suggestion and hovering shows hint text. Double-backslash sequences reach the JSON parser as
	 * escapes instead of being resolved by Java.
	 */
	private String jsonMessage = "[\"\",{\"text\":\"&8\u00bb&7&m----------------------------------------&8\u00ab\n"
								+" \\u0020&4Ultra&cCustom&4List &7- &cHelp Page\n"
								+" \\u0020\n"
								+" \\u0020&8\\u2022"
								+" \"},{\"text\":\"&7/&4ucl reload\",\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/ucl reload\"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"&cClick &4here &cto get the command\"}},"
								+"{\"text\":\" &7- to reload the plugin\n"
								+" \\u0020&8\\u2022 \"},{\"text\":\"&7/&4ucl hide <player>\",\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/ucl hide \"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"&cClick &4here &cto get the command\"}},"
								+"{\"text\":\" &7- to hide a player\n"
								+" \\u0020&8\\u2022 \"},{\"text\":\"&7/&4ucl unhide <player>\",\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/ucl unhide \"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"&cClick &4here &cto get the command\"}},"
								+"{\"text\":\" &7- to unhide a player\n"
								+"\n"
								+"&8\u00bb&7&m----------------------------------------&8\u00ab\"}]";
	
	/**
	 * Used for senders that are not players, such as the console, since JsonMessage.send takes a
	 * Player.
	 */
	private String normalMessage = "\u00bb------------------------------------------------\u00ab\n"
								  +"  UltraCustomList - Help Page\n"
								  +"\n"
								  +"  \u2022 /ucl reload - to reload the plugin\n"
								  +"  \u2022 /ucl hide <player> - to hide a player\n"
								  +"  \u2022 /ucl unhide <player> - to unhide a player\n"
								  +"\n"
								  +"\u00bb------------------------------------------------\u00ab";
	
	public HelpSubCommand(CommandSender sender) {
		// Either permission is enough. A sender lacking both gets only the help.no-permission
		// message.
		if (!sender.hasPermission("ultracustomlist.help") && !sender.hasPermission("ultracustomlist.admin")) {
			Message.send(sender, "help.no-permission");
			return;	
		}
		
		// The return below keeps a player from also receiving the plain-text page.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			JsonMessage.send(player, Placeholders.set(player, jsonMessage));
			
			return;
		}
		
		sender.sendMessage(Placeholders.set(normalMessage));
	}
}
