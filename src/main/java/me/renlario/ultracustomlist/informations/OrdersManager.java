/*
 * Holds the requirement of one order entry; ListManager creates it only with a non-null
 * requirement.
 */
package me.renlario.ultracustomlist.informations;

public class OrdersManager {
	
	private String requirement;
	
	protected OrdersManager(String requirement) {
		this.requirement = requirement;
	}
	
	public String getRequirement() {
		return this.requirement;
	}
}
