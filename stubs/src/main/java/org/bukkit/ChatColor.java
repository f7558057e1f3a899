// Stand-in for the Bukkit API (org.bukkit.ChatColor): only the translation of alternate colour codes.
package org.bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatColor {

    /** Turns altColorChar followed by a colour or format code (0-9, a-f, k-o, r, x) into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        Matcher matcher = Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE).matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(result, "\u00a7" + matcher.group(1).toLowerCase());
        }
        return matcher.appendTail(result).toString();
    }
}
