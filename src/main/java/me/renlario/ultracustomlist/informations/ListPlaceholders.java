/*
 * Pairs a list's names and amount placeholders so Informations can spot two lists using the same
 * pair.
 */
package me.renlario.ultracustomlist.informations;

import java.util.Objects;

class ListPlaceholders {
	
	private String namesPlaceholder;
	private String amountPlaceholder;
	
	ListPlaceholders(String namesPlaceholder, String amountPlaceholder) {
		this.namesPlaceholder = namesPlaceholder;
		this.amountPlaceholder = amountPlaceholder;
	}
	
	public String getNamesPlaceholder() {
		return this.namesPlaceholder;
	}
	
	public String getAmountPlaceholder() {
		return this.amountPlaceholder;
	}
	
	/**
	 * Compares both fields with Objects.equals, so two nulls match; it overloads rather than
	 * overrides equals(Object).
	 */
	public boolean equals(ListPlaceholders listPlaceholders) {
		if (!Objects.equals(listPlaceholders.getNamesPlaceholder(), this.namesPlaceholder))
			return false;
		if (!Objects.equals(listPlaceholders.getAmountPlaceholder(), this.amountPlaceholder))
			return false;
		return true;
	}
}
