/*
 * Persists plugin data in data.db, which is parsed as YAML whatever its extension, through static
 * getters, set and save. set changes only the in-memory configuration, and save writes it to disk.
 */
package me.renlario.ultracustomlist.files;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.renlario.ultracustomlist.UltraCustomList;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class Data {
	
	private static UltraCustomList plugin = UltraCustomList.getPlugin();
	
	private static YamlConfiguration yamlConfiguration = new YamlConfiguration();
	
	private static File file;
	
	// Loads the data.db file
	protected static void load() {
		file = new File(plugin.getDataFolder(), "data.db");
		// A missing data.db is copied from the bundled resource, and an existing one is left
		// untouched.
		if (!file.exists()) plugin.saveResource("data.db", false);
		
		try {
			yamlConfiguration.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	// Reloads the data.db file
	public static void reload() {
		// Replacing the object discards any set changes that were not saved first.
		yamlConfiguration = YamlConfiguration.loadConfiguration(file);
	}
	
	public static void save() {
		try {
			// A write failure only prints the stack trace, and the in-memory values stay.
			yamlConfiguration.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// Returns the boolean in a specific path
	public static boolean getBoolean(String path) {
		return yamlConfiguration.getBoolean(path);
	}
	
	// Returns the string list in a specific path
	public static List<String> getStringList(String path) {
		// Bukkit returns an empty list for a missing path, not null.
		return yamlConfiguration.getStringList(path);
	}
	
	public static void set(String path, Object object) {
		// In Bukkit, setting null removes the path.
		yamlConfiguration.set(path, object);
	}
}
