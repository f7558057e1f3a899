/*
 * Handles a requirement tag such as "<require: expr>" that ends a text. hasRequirement stores the
 * tag's expression in the static field and evaluates it with JavaScript.getBoolean for the sender;
 * it returns true when there is no tag. getNewString then cuts the tag off the text. Because the
 * field is shared, getNewString depends on a prior hasRequirement call.
 */
package me.renlario.ultracustomlist.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.renlario.ultracustomlist.utils.strings.Strings;

import org.bukkit.command.CommandSender;

public class Requirement {
	
	private static Pattern pattern = Pattern.compile("<(?i)(condition|req(uire(ment)?)?):( )?(.+>)$");
	private static String requirement;
	
	private static String getRequirement(String text) {
		requirement = null;
		Matcher matcher = pattern.matcher(text);
		if (!matcher.find()) return null;
		String req = text.substring(matcher.start(), matcher.end());
		// Drops everything up to the first colon and the closing >, leaving the expression.
		requirement = Strings.removeLastCharacter(Strings.removeFirstCharacters(req, req.split(":")[0].length() + 1));
		return null;
	}
	
	public static boolean hasRequirement(CommandSender sender, String text) {
		getRequirement(text);
		if (requirement == null) return true;
		return JavaScript.getBoolean(sender, requirement);
	}
	
	public static String getNewString(String text) {
		if (requirement == null) return text;
		Matcher matcher = pattern.matcher(text);
		if (!matcher.find()) { 
			requirement = null;
			return text;
		}
		String req = text.substring(matcher.start(), matcher.end());
		return Strings.removeLastCharacters(text, req.length());
	}
}
