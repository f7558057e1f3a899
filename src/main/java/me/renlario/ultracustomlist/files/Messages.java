package me.renlario.ultracustomlist.files;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.renlario.ultracustomlist.UltraCustomList;
import me.renlario.ultracustomlist.utils.strings.Strings;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Static cache of messages.yml, mapping each full key path to its text.
 */
public class Messages {
	
	private static UltraCustomList plugin = UltraCustomList.getPlugin();
	
	private static YamlConfiguration yamlConfiguration = new YamlConfiguration();
	
	private static File file;
	
	private static Map<String, String> messages = new HashMap<String, String>();
	
	// Puts each string with a path with its message
	private static void add(String string) {
		// List-valued keys are joined into one message, one line per entry.
		List<String> lines = yamlConfiguration.getStringList(string);
		
		if (!lines.isEmpty()) {
			String result = "";
			
			for (String line : lines)
				result += line + "\n";
			
			// Removes the last "\n" of the result
			messages.put(string, Strings.removeLastCharacters(result, 1));
			return;
		}
		
		messages.put(string, yamlConfiguration.getString(string));
	}
	
	// Puts each string with a path with its message
	private static void loadStrings() {
		// getKeys(true) walks every nesting level, so keys are stored under full dotted paths such
		// as "reload.file".
		for (String string : yamlConfiguration.getKeys(true))
			add(string);
	}
	
	// Loads the messages.yml file
	protected static void load() {
		file = new File(plugin.getDataFolder(), "messages.yml");
		if (!file.exists()) plugin.saveResource("messages.yml", false);

		try {
			yamlConfiguration.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
		loadStrings();
	}
	
	// Reloads the messages.yml file
	public static void reload() {
		yamlConfiguration = YamlConfiguration.loadConfiguration(file);
		// Cleared first, so keys removed from the file do not survive a reload.
		messages.clear();
		
		loadStrings();
	}
	
	// Returns the message with a specific path
	public static String getString(String path) {
		// Returns null for a path that has no entry.
		return messages.get(path);
	}
	
}
