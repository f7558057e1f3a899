/*
 * Substring helpers that trim characters from either end, or strip spaces. None of them check
 * length, so an empty string, or an amount larger than the length, throws
 * StringIndexOutOfBoundsException.
 */
package me.renlario.ultracustomlist.utils.strings;

public class Strings {
    public static String removeFirstCharacter(String string) {
        return string.substring(1, string.length());
    }

    public static String removeFirstCharacters(String string, int amount) {
        return string.substring(amount, string.length());
    }

    public static String removeLastCharacter(String string) {
        return string.substring(0, string.length()-1);
    }

    public static String removeLastCharacters(String string, int amount) {
        return string.substring(0, string.length() - amount);
    }

    /**
     * Only the plain space character is removed; tabs and other whitespace are kept.
     */
    public static String removeSpaces(String string) {
        return string.replace(" ", "");
    }
}
