/*
 * Tests whether a string parses as an int; null, empty or out-of-range text gives false.
 */
package me.renlario.ultracustomlist.utils;

public class Numbers {
	
	public static boolean isInt(String string) {
		try {
			Integer.parseInt(string);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
