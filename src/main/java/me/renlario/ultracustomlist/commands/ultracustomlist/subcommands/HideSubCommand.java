/*
 * Adds names to the hidden list kept by Hide: the sender's own name, a named player, or every
 * online player via "@a". The list is fetched from Hide once per handler and used only for
 * membership checks, while changes go through Hide.addPlayer. Hiding yourself needs the hide or
 * admin permission, and hiding others needs hide.others or admin. Each outcome sends a
 * messages.yml key through Message.send.
 */
package me.renlario.ultracustomlist.commands.ultracustomlist.subcommands;

import java.util.List;

import me.renlario.ultracustomlist.commands.Hide;
import me.renlario.ultracustomlist.utils.Message;
import me.renlario.ultracustomlist.utils.strings.Replacement;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HideSubCommand {
	
	private CommandSender sender;
	/**
	 * Taken from Hide when the handler is created, before the constructor body runs.
	 */
	private List<String> hiddenPlayers = Hide.getHiddenPlayers();
	
	private boolean hasAdminPermission() {
		return sender.hasPermission("ultracustomlist.admin");
	}
	
	/**
	 * A console sender gets console-error, since it has no player name to add.
	 */
	private void selfHide() {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if (!player.hasPermission("ultracustomlist.hide") && !hasAdminPermission()) {
				Message.send(sender, "hide.yourself.no-permission");
				return;
			}
			
			String playerName = player.getName();
			
			// The match is case-sensitive, because List.contains uses String.equals.
			if (hiddenPlayers.contains(playerName))
				Message.send(sender, "hide.yourself.already-hidden");
			
			else {
				Hide.addPlayer(playerName);
				Message.send(sender, "hide.yourself.hidden");
			}
			
			return;
		}
		
		Message.send(sender, "hide.yourself.console-error");
	}
	
	public HideSubCommand(CommandSender sender, String[] args) {
		this.sender = sender;
		
		int length = args.length;
		
		if (length == 1) {
			selfHide();
			return;
		}
		
		String arg = args[1];
		
		// "@p", or the sender's own name in any case, counts as self-hiding and needs only the
		// self permission, not hide.others.
		if (arg.equalsIgnoreCase("@p") || (sender instanceof Player && sender.getName().equalsIgnoreCase(arg))) {
			selfHide();
			return;
		}
		
		if (!sender.hasPermission("ultracustomlist.hide.others") && !hasAdminPermission()) {
			Message.send(sender, "hide.others.no-permission", new Replacement("%target%", arg));	
			return;
		}
		
		// Only online players not already listed are hidden. With five online and two already
		// hidden, three are added and each is told, and the sender gets more-players with 3. A
		// count of exactly one uses one-player, and zero uses more-players.
		if (arg.equalsIgnoreCase("@a")) {
			
			int amount = 0;
			
			for (Player player : Bukkit.getOnlinePlayers()) {
				String playerName = player.getName();
				
				if (hiddenPlayers.contains(playerName)) continue;
				
				Hide.addPlayer(playerName);
				
				amount++;
				
				Message.send(player, "hide.others.target-message.hide-all", new Replacement("%target%", player.getName()));
			}
			
			if (amount == 1)
				Message.send(sender, "hide.others.sender-message.hide-all.one-player", new Replacement("%players_amount%", String.valueOf(amount)));
			else
				Message.send(sender, "hide.others.sender-message.hide-all.more-players", new Replacement("%players_amount%", String.valueOf(amount)));
			
			return;
		}
		
		if (hiddenPlayers.contains(arg)) {
			Message.send(sender, "hide.others.already-hidden", new Replacement("%target%", arg));
			return;
		}
		
		// The target need not be online: the name is stored either way, and only an online target
		// is messaged.
		Hide.addPlayer(arg);
		
		Player target = Bukkit.getPlayer(arg);
		
		if (target != null)		
			Message.send(target, "hide.others.target-message.hidden", new Replacement("%target%", arg));
		
		Message.send(sender, "hide.others.sender-message.hidden", new Replacement("%target%", arg));
	}

}
