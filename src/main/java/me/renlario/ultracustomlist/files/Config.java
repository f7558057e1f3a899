/*
 * Holds config.yml in a static YamlConfiguration and exposes typed getters over it. After each
 * load or reload, it joins Format's lines and creates Informations only when the joined text is
 * long enough. For that reason Format must be loaded before Config, as FileLoader does. reload
 * relies on load having set the file.
 */
package me.renlario.ultracustomlist.files;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.renlario.ultracustomlist.UltraCustomList;
import me.renlario.ultracustomlist.informations.Informations;
import me.renlario.ultracustomlist.utils.strings.Strings;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	/**
	 * Resolved once, when the class is first initialized.
	 */
	private static UltraCustomList plugin = UltraCustomList.getPlugin();
	
	private static YamlConfiguration yamlConfiguration = new YamlConfiguration();
	
	private static File file;
	
	private static void setInformations() {
		List<String> formatLines = Format.getFormatLines();
		
		// With no format lines, Informations is not created.
		if (formatLines.isEmpty()) return;
		
		String format = "";
		
		for (String string : formatLines)
			format += string;
		
		format = Strings.removeSpaces(format);
		
		// After Strings.removeSpaces, a result shorter than three characters stops here. For
		// example, a result of length 2 skips Informations.
		if (format.length() < 3) return;
		
		new Informations();
	}
	
	// Loads the config.yml file
	protected static void load() {
		file = new File(plugin.getDataFolder(), "config.yml");
		// saveResource with false copies the bundled default only when the file is missing, so an
		// existing file is never overwritten.
		if (!file.exists()) plugin.saveResource("config.yml", false);
		
		// A read or parse failure only prints the stack trace, and setInformations still runs
		// afterwards.
		try {
			yamlConfiguration.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
		setInformations();
	}
	
	// Reloads the config.yml file
	public static void reload() {
		// loadConfiguration builds a new configuration object instead of throwing on errors.
		yamlConfiguration = YamlConfiguration.loadConfiguration(file);
		setInformations();
	}
	
	// Returns the string in a specific path
	public static String getString(String path) {
		return yamlConfiguration.getString(path);
	}
	
	// Returns the boolean in a specific path
	public static boolean getBoolean(String path) {
		return yamlConfiguration.getBoolean(path);
	}
	
	// Returns the ConfigurationSection in a specific path
	public static ConfigurationSection getConfigurationSection(String path) {
		return yamlConfiguration.getConfigurationSection(path);
	}

}
