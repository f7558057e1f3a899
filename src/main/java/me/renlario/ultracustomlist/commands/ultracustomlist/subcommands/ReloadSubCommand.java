/*
 * Reloads config.yml, format.yml or messages.yml, or all three, for a sender with the reload or
 * admin permission, then confirms through messages.yml keys. An unknown file name falls back to
 * the help page.
 */
package me.renlario.ultracustomlist.commands.ultracustomlist.subcommands;

import me.renlario.ultracustomlist.files.Config;
import me.renlario.ultracustomlist.files.Format;
import me.renlario.ultracustomlist.files.Messages;
import me.renlario.ultracustomlist.utils.Message;
import me.renlario.ultracustomlist.utils.strings.Replacement;

import org.bukkit.command.CommandSender;

public class ReloadSubCommand {
	
	public ReloadSubCommand(CommandSender sender, String[] args) {
		if (!sender.hasPermission("ultracustomlist.reload") && !sender.hasPermission("ultracustomlist.admin")) {
			Message.send(sender, "reload.no-permission");	
			return;
		}
		
		// "reload" with no file name reloads all three files.
		if (args.length == 1) {
			// Format first, because Config reads its lines.
			Format.reload();
			Config.reload();
			Messages.reload();
			
			Message.send(sender, "reload.all-files");
			return;
		}
		
		String arg = args[1];
		
		if (arg.equalsIgnoreCase("config.yml")) {
			// Config.reload reads the format lines as they currently stand, so edits to format.yml
			// are not picked up here without reloading that file too.
			Config.reload();
			
			Message.send(sender, "reload.file", new Replacement("%file%", "config.yml"));
			return;
		}
		
		if (arg.equalsIgnoreCase("format.yml")) {
			// Config.reload is not called here, so Config's check of the format lines does not run
			// again.
			Format.reload();
			
			Message.send(sender, "reload.file", new Replacement("%file%", "format.yml"));
			return;
		}
		
		if (arg.equalsIgnoreCase("messages.yml")) {
			Messages.reload();
			
			Message.send(sender, "reload.file", new Replacement("%file%", "messages.yml"));
			return;
		}
		
		// Any other second argument shows help. File names are compared case-insensitively.
		new HelpSubCommand(sender);
	}

}
