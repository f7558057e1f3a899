/*
 * Translates '&' colour codes in text into chat colours. The strategy is fixed once at class load
 * from the server's NMS version. Only on version 16 are hex codes of the form "&#rrggbb" converted
 * first, and then the legacy codes are converted.
 */
package me.renlario.ultracustomlist.utils.strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.renlario.ultracustomlist.utils.NMSVersion;

import net.md_5.bungee.api.ChatColor;

public class Colors {
    private static MyColors colors;
    // Matches hex color codes written as "&#rrggbb"
    private static Pattern hexColorPattern = Pattern.compile("&#[a-fA-F0-9]{6}");

    static {
        // Takes the second underscore-separated part of the version, so "v1_16_R3" gives "16"; any
        // other value, such as "17", falls back to legacy colours only.
        boolean allowHexColors = "16".equals(NMSVersion.getNMSVersion().toString().split("_")[1]);
        if (allowHexColors) {
            colors = new MyColors() {
                public String set(String string) {
                    return setSimpleColors(setHexColors(string));
                }
            };
        } else {
            colors = new MyColors() {
                public String set(String string) {
                    return setSimpleColors(string);
                }
            };
        }
    }

    private static String setHexColors(String string) {
        // A hex code needs eight characters, "&#" plus six digits, so shorter text cannot contain
        // one.
        if (string.length() < 8) return string;

        Matcher matcher = hexColorPattern.matcher(string);
        // The matcher is rebuilt after each pass because the string has changed; replace swaps
        // every copy of that code at once, so the loop ends when none remain.
        for (; matcher.find(); matcher = hexColorPattern.matcher(string)) {
            String color = string.substring(matcher.start(), matcher.end());
            // Dropping the '&' leaves "#rrggbb", the form ChatColor.of accepts.
            string = string.replace(color, String.valueOf(ChatColor.of(color.substring(1))));
        }

        return string;
    }
    private static String setSimpleColors(String string) {
        return org.bukkit.ChatColor.translateAlternateColorCodes('&', string);
    }
    public static String set(String string) {
        return colors.set(string);
    }

    private interface MyColors {
        String set(String string);
    }
}
