/*
 * Removes names from the hidden list kept by Hide, mirroring the hide handler: the sender's own
 * name, a named player, or every hidden online player via "@a". The list is fetched from Hide once
 * per handler for membership checks, and removals go through Hide.removePlayer. Unhiding yourself
 * needs the unhide or admin permission, and unhiding others needs unhide.others or admin.
 */
package me.renlario.ultracustomlist.commands.ultracustomlist.subcommands;

import java.util.List;

import me.renlario.ultracustomlist.commands.Hide;
import me.renlario.ultracustomlist.utils.Message;
import me.renlario.ultracustomlist.utils.strings.Replacement;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnhideSubCommand {
	
	private CommandSender sender;
	/**
	 * Taken from Hide when the handler is created and used only for contains checks.
	 */
	private List<String> hiddenPlayers = Hide.getHiddenPlayers();
	
	private boolean hasAdminPermission() {
		return sender.hasPermission("ultracustomlist.admin");
	}
	
	/**
	 * A console sender gets console-error, since it has no player name to remove.
	 */
	private void selfUnhide() {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if (!player.hasPermission("ultracustomlist.unhide") && !hasAdminPermission()) {
				Message.send(sender, "unhide.yourself.no-permission");
				return;
			}
			
			String playerName = player.getName();
			
			System.out.println(hiddenPlayers);
			
			// The match is case-sensitive, so the name must equal the stored entry exactly.
			if (!hiddenPlayers.contains(playerName))
				Message.send(sender, "unhide.yourself.not-hidden");
			
			else {
				Hide.removePlayer(playerName);
				Message.send(sender, "unhide.yourself.unhidden");
			}
			
			return;
		}
		
		Message.send(sender, "unhide.yourself.console-error");
	}
	
	public UnhideSubCommand(CommandSender sender, String[] args) {
		this.sender = sender;
		
		int length = args.length;
		
		if (length == 1) {
			selfUnhide();
			return;
		}
		
		String arg = args[1];
		
		// "@p", or the sender's own name in any case, is self-unhiding and needs only the self
		// permission.
		if (arg.equalsIgnoreCase("@p") || (sender instanceof Player && sender.getName().equalsIgnoreCase(arg))) {
			selfUnhide();
			return;
		}
		
		if (!sender.hasPermission("ultracustomlist.unhide.others") && !hasAdminPermission()) {
			Message.send(sender, "unhide.others.no-permission", new Replacement("%target%", arg));	
			return;
		}
		
		// Only online players who are currently listed are unhidden. With four online and one
		// listed, one is removed and told, and the sender gets the one-player key with 1. Zero or
		// several use more-players.
		if (arg.equalsIgnoreCase("@a")) {
			
			int amount = 0;
			
			for (Player player : Bukkit.getOnlinePlayers()) {
				String playerName = player.getName();
				
				if (!hiddenPlayers.contains(playerName)) continue;
				
				Hide.removePlayer(playerName);
				
				amount++;
				
				Message.send(player, "unhide.others.target-message.unhide-all", new Replacement("%target%", playerName));
			}
			
			if (amount == 1)
				Message.send(sender, "unhide.others.sender-message.unhide-all.one-player", new Replacement("%players_amount%", String.valueOf(amount)));
			else
				Message.send(sender, "unhide.others.sender-message.unhide-all.more-players", new Replacement("%players_amount%", String.valueOf(amount)));
			
			return;
		}
		
		// Offline names can be unhidden, but the check is case-sensitive: "abc" does not match a
		// stored "ABC", so that input gets not-hidden.
		if (!hiddenPlayers.contains(arg)) {
			Message.send(sender, "unhide.others.not-hidden", new Replacement("%target%", arg));
			return;
		}
		
		Hide.removePlayer(arg);
		
		// Only an online target is messaged. The sender is confirmed either way.
		Player target = Bukkit.getPlayer(arg);
		
		if (target != null)		
			Message.send(target, "unhide.others.target-message.unhidden", new Replacement("%target%", arg));
		
		Message.send(sender, "unhide.others.sender-message.unhidden", new Replacement("%target%", arg));
		
	}

}
