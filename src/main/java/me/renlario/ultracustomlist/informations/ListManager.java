/*
 * Reads one list section: its placeholders, requirement, empty-list text, vanish setting and
 * separator, plus its order and name entries through Util.Setup when the names placeholder is
 * valid. A placeholder is kept only if, after Strings.removeSpaces, it starts and ends with "%";
 * otherwise it becomes null.
 */
package me.renlario.ultracustomlist.informations;

import java.util.ArrayList;
import java.util.List;

import me.renlario.ultracustomlist.utils.strings.Strings;

import org.bukkit.configuration.ConfigurationSection;

public class ListManager extends Util {
	
	private ConfigurationSection cs;
	private String namesPlaceholder;
	private String amountPlaceholder;
	private String requirement;
	private String none;
	private String appearOnVanish;
	private String split;
	private List<OrdersManager> ordersManagers = new ArrayList<OrdersManager>();
	private List<NamesManager> namesManagers = new ArrayList<NamesManager>();
	
	/**
	 * An order entry is kept only if it has a requirement under one of the alias keys.
	 */
	private void setOrder(ConfigurationSection cs) {
		String requirement = this.getRequirement(cs);
		if (requirement == null) return;
		this.ordersManagers.add(new OrdersManager(requirement));
	}
	
	private void setOrders() {
		// Orders come from "order" or "orders"; false means entries sharing a requirement are all
		// kept, walked in priority order.
		new Setup(cs.getConfigurationSection("order"), cs.getConfigurationSection("orders"), false) {
			@Override
			void set() {
				setOrder(getConfigurationSection());
			}
		};
	}
	
	private void setName(ConfigurationSection cs) {
		String requirement = this.getRequirement(cs);
		if (requirement == null) return;
		String replacement = cs.getString("replacement");
		String displayName = cs.getString("display-name");
		// A name entry needs a requirement and at least one of replacement or display name.
		if (replacement == null && displayName == null) return;
		this.namesManagers.add(new NamesManager(replacement, displayName, requirement));
	}
	
	private void setNames() {
		// For names, true keeps only the first entry, in priority order, for each requirement.
		new Setup(cs.getConfigurationSection("name"), cs.getConfigurationSection("names"), true) {
			@Override
			void set() {
				setName(getConfigurationSection());
			}
		};
	}
	
	protected ListManager(ConfigurationSection cs) {
		// Stored before setOrders and setNames run, since they read their sub-sections from this
		// field.
		this.cs = cs;
		this.namesPlaceholder = cs.getString("placeholders.names");
		this.amountPlaceholder = cs.getString("placeholders.amount");
		// With neither placeholder, the other fields stay null and nothing more is read;
		// Informations drops such a list.
		if (this.namesPlaceholder == null && this.amountPlaceholder == null) return;
		this.requirement = this.getRequirement(cs);
		this.none = cs.getString("none");
		// Missing "none" text defaults to "&cNone", and a missing split defaults to ", ".
		if (this.none == null) this.none = "&cNone";
		this.appearOnVanish = cs.getString("appear-on-vanish");
		String split = cs.getString("split");
		if (split == null) split = ", ";
		this.split = split;
		if (this.namesPlaceholder != null) {
			this.namesPlaceholder = Strings.removeSpaces(this.namesPlaceholder);
			// Orders and names belong to the names placeholder, so they are read only when it is
			// valid; a later invalid amount placeholder does not undo them.
			if (!this.namesPlaceholder.startsWith("%") || !this.namesPlaceholder.endsWith("%")) {
				this.namesPlaceholder = null;
			} else {
				this.setOrders();
				this.setNames();
			}
		}
		if (this.amountPlaceholder == null) return;
		this.amountPlaceholder = Strings.removeSpaces(this.amountPlaceholder);
		if (!this.amountPlaceholder.startsWith("%") || !this.amountPlaceholder.endsWith("%")) 
			this.amountPlaceholder = null;
	}
	
	public String getNamesPlaceholder() {
		return this.namesPlaceholder;
	}
	
	public String getAmountPlaceholder() {
		return this.amountPlaceholder;
	}
	
	public String getRequirement() {
		return this.requirement;
	}
	
	public String getNone() {
		return this.none;
	}
	
	public String getAppearOnVanish() {
		return this.appearOnVanish;
	}
	
	public String getSplit() {
		return this.split;
	}
	
	public List<OrdersManager> getOrdersManagers() {
		return this.ordersManagers;
	}
	
	public List<NamesManager> getNamesManagers() {
		return this.namesManagers;
	}
}
