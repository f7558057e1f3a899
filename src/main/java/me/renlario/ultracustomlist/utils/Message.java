/*
 * Sends a message from Messages by key, returning without sending when the key has no text. Two
 * variants first apply a Replacement; every variant then resolves placeholders for the sender or
 * player.
 */
package me.renlario.ultracustomlist.utils;

import me.renlario.ultracustomlist.files.Messages;
import me.renlario.ultracustomlist.utils.placeholders.Placeholders;
import me.renlario.ultracustomlist.utils.strings.Replacement;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message {
	
	public static void send(CommandSender sender, String key) {
		String message = Messages.getString(key);
		if (message == null) return;
		sender.sendMessage(Placeholders.set(sender, message));
	}
	
	public static void send(CommandSender sender, String key, Replacement replacement) {
		String message = Messages.getString(key);
		if (message == null) return;
		// The replacement runs first, so text it inserts also has its placeholders resolved.
		sender.sendMessage(Placeholders.set(sender, replacement.set(message)));
	}
	
	public static void send(Player player, String key, Replacement replacement) {
		String message = Messages.getString(key);
		if (message == null) return;
		player.sendMessage(Placeholders.set(player, replacement.set(message)));
	}
}
