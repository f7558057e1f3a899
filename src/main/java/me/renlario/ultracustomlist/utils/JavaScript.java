package me.renlario.ultracustomlist.utils;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.script.SimpleBindings;

import me.renlario.ultracustomlist.utils.placeholders.Placeholders;
import me.renlario.ultracustomlist.utils.strings.Strings;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Evaluates requirement text to a boolean. Short forms are handled before the script engine is
 * used.
 */
public class JavaScript {
	
	/**
	 * These bindings are shared by all calls, so each call binds its own player and sender (null
	 * when it has none).
	 */
	private static SimpleBindings bindings = new SimpleBindings();
	private static ScriptEngine engine	   = new ScriptEngineManager().getEngineByName("javascript");
	
	static {
		bindings.put("bukkitServer", Bukkit.getServer());
	}
	
	public static boolean getBoolean(CommandSender sender, Player player, String text) {
		if (text == null) return false;
		String stringWithoutSpaces = Strings.removeSpaces(text);
		if (stringWithoutSpaces.matches("(?i)true|false")) return Boolean.valueOf(stringWithoutSpaces);
		if (stringWithoutSpaces.matches("(?i)yes|no")) return stringWithoutSpaces.equalsIgnoreCase("yes");
		// Null text gives false, but "null" or anything else under 4 characters once spaces are
		// removed gives true.
		if (stringWithoutSpaces.equalsIgnoreCase("null") || stringWithoutSpaces.length() < 4) return true;
		if (player != null) { 
			text = Placeholders.set(player, text);
		} else if (sender != null) {
			text = Placeholders.set(sender, text);
		}
		bindings.put("player", player);
		bindings.put("sender", sender);
		try {
			// Script errors are printed and give false, as does a result that is not true.
			return Boolean.TRUE.equals(engine.eval(text, bindings));
		} catch (ScriptException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean getBoolean(CommandSender sender, String text) {
		if (text == null) return false;
		String stringWithoutSpaces = Strings.removeSpaces(text);
		if (stringWithoutSpaces.matches("(?i)true|false")) return Boolean.valueOf(stringWithoutSpaces);
		if (stringWithoutSpaces.matches("(?i)yes|no")) return stringWithoutSpaces.equalsIgnoreCase("yes");
		if (stringWithoutSpaces.equalsIgnoreCase("null") || stringWithoutSpaces.length() < 4) return true;
		if (sender instanceof Player) {
			Player player = (Player) sender;
			bindings.put("player", player);
			text = Placeholders.set(player, text);
		} else {
			bindings.put("player", null);
			text = Placeholders.set(text);
		}
		// The sender is bound as "sender" even when it is also bound as "player".
		bindings.put("sender", sender);
		try {
			return Boolean.TRUE.equals(engine.eval(text, bindings));
		} catch (ScriptException e) {
			e.printStackTrace();
		}
		return false;
	}
}
