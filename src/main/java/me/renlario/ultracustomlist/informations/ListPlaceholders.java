package me.renlario.ultracustomlist.informations;

import java.util.Objects;

/**
 * The names and amount placeholders of one list, used by Informations to compare lists.
 */
class ListPlaceholders {
	
	private String placeholder1;
	private String placeholder2;
	
	ListPlaceholders(String placeholder1, String placeholder2) {
		this.placeholder1 = placeholder1;
		this.placeholder2 = placeholder2;
	}
	
	public String getFirstPlaceholder() {
		return this.placeholder1;
	}
	
	public String getSecondPlaceholder() {
		return this.placeholder2;
	}
	
	/**
	 * Either placeholder may be null here.
	 */
	public boolean equals(ListPlaceholders listPlaceholders) {
		if (!Objects.equals(listPlaceholders.getFirstPlaceholder(), this.placeholder1))
			return false;
		if (!Objects.equals(listPlaceholders.getSecondPlaceholder(), this.placeholder2))
			return false;
		return true;
	}
}
