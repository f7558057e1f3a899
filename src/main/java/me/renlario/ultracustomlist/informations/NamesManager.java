/*
 * Holds one name entry of a list: its replacement and display name, either of which may be null
 * but, as ListManager builds it, not both, and its non-null requirement.
 */
package me.renlario.ultracustomlist.informations;

public class NamesManager {
	
	private String replacement;
	private String displayName;
	private String requirement;
	
	protected NamesManager(String replacement, String displayName, String requirement) {
		this.replacement = replacement;
		this.displayName = displayName;
		this.requirement = requirement;
	}
	
	public String getReplacement() {
		return this.replacement;
	}
	
	public String getDisplayName() {
		return this.displayName;
	}
	
	public String getRequirement() {
		return this.requirement;
	}
}
