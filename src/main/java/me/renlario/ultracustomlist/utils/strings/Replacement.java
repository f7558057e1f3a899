/*
 * Holds one literal search-and-replace pair, and set swaps every occurrence of the search text in
 * the given string.
 */
package me.renlario.ultracustomlist.utils.strings;

public class Replacement {
    private String string;
    private String replacement;

    public Replacement(String string, String replacement) {
        this.string = string;
        this.replacement = replacement;
    }

    public String set(String string) {
        return string.replace(this.string, replacement);
    }
}
