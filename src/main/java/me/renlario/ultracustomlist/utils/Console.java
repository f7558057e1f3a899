/*
 * Writes info and error text to the plugin's logger, which is fetched once when the class loads.
 */
package me.renlario.ultracustomlist.utils;

import java.util.logging.Logger;

import me.renlario.ultracustomlist.UltraCustomList;

public class Console {
	
	private static Logger logger = UltraCustomList.getPlugin().getLogger();
	
	public static void sendInfo(String info) {
		logger.info(info);
	}
	
	public static void sendError(String error) {
		logger.severe(error);
	}
}
