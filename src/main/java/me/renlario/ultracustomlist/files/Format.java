/*
 * Reads the "format" key of format.yml into a static list of lines, which Config reads through
 * getFormatLines. The key may hold a YAML list or a single string. A single string becomes a
 * one-element list, and a missing key leaves the list empty.
 */
package me.renlario.ultracustomlist.files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.renlario.ultracustomlist.UltraCustomList;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class Format {
	
	private static UltraCustomList plugin = UltraCustomList.getPlugin();
	
	private static YamlConfiguration yamlConfiguration = new YamlConfiguration();
	
	private static File file;
	
	private static List<String> formatLines = new ArrayList<String>();
	
	// Adds the format message to the list
	private static void loadFormatMessage() {
		
		// getStringList gives an empty list for a scalar or missing key, so a single-string format
		// falls through to getString below.
		List<String> lines = yamlConfiguration.getStringList("format");
		
		if (!lines.isEmpty()) {
			// The list returned by the configuration becomes the field itself.
			formatLines = lines;
			return;
		}
		
		String line = yamlConfiguration.getString("format");
		
		// A missing key leaves the list unchanged.
		if (line == null) return;
		
		formatLines.add(line);
	}
	
	// Loads the format.yml file
	protected static void load() {
		file = new File(plugin.getDataFolder(), "format.yml");
		if (!file.exists()) plugin.saveResource("format.yml", false);
		
		try {
			yamlConfiguration.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
		loadFormatMessage();
	}
	
	// Reloads the format.yml file
	public static void reload() {
		yamlConfiguration = YamlConfiguration.loadConfiguration(file);
		// Cleared first so a single-string format is not appended to the old lines.
		formatLines.clear();
		
		loadFormatMessage();
	}
	
	// Returns the list with the format message lines
	public static List<String> getFormatLines() {
		// Returns the field itself, not a copy.
		return formatLines;
	}
}
