/*
 * Dispatches a Bukkit command to the help, reload, hide or unhide handler chosen by its first
 * argument. Each handler does all its work in its constructor, so creating it is the whole call.
 * The method always returns true, so Bukkit never prints the command's usage text.
 */
package me.renlario.ultracustomlist.commands.ultracustomlist;

import me.renlario.ultracustomlist.commands.ultracustomlist.subcommands.HelpSubCommand;
import me.renlario.ultracustomlist.commands.ultracustomlist.subcommands.HideSubCommand;
import me.renlario.ultracustomlist.commands.ultracustomlist.subcommands.ReloadSubCommand;
import me.renlario.ultracustomlist.commands.ultracustomlist.subcommands.UnhideSubCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UltraCustomListCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		int length = args.length;
		
		// Handlers read at most args[0] and args[1], so no arguments or more than two show help.
		if (length == 0 || length > 2) {
			new HelpSubCommand(sender);
			return true;
		}
		
		String arg = args[0];
		
		// Case-insensitive whitelist: "RL" passes here and also matches the reload branch below,
		// while "list" shows help.
		if (!arg.matches("(?i)(reload|rl|hide|unhide)")) {
			new HelpSubCommand(sender);
			return true;
		}
		
		if (arg.matches("(?i)reload|rl")) {
			new ReloadSubCommand(sender, args);
			return true;
		}
		
		if (arg.equalsIgnoreCase("hide")) {
			new HideSubCommand(sender, args);
			return true;
		}
		
		if (arg.equalsIgnoreCase("unhide"))
			new UnhideSubCommand(sender, args);
		
		return true;
	}

}
