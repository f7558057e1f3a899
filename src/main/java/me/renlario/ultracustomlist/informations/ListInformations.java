/*
 * Reads one list's settings from a configuration section: two placeholders, a requirement, the
 * empty-list text, a vanish setting, a separator, plus order and name rules. Everything is loaded
 * once in the constructor and exposed through getters. The order and name rules are collected
 * through Setup subclasses, whose set hook passes each section to setOrder or setName. Rules load
 * only when the names placeholder is valid.
 */
package me.renlario.ultracustomlist.informations;

import java.util.ArrayList;
import java.util.List;

import me.renlario.ultracustomlist.utils.strings.Strings;

import org.bukkit.configuration.ConfigurationSection;

public class ListInformations extends Util {
	
	private ConfigurationSection cs;
	
	private String namesPlaceholder;
	private String amountPlaceholder;
	
	private String requirement;
	
	private String none;
	
	private String appearOnVanish;
	
	private String split;
	
	/**
	 * Field initializers run before the constructor body, so this list already exists when
	 * setOrders adds to it. The getter returns this same list.
	 */
	private List<OrdersManager> orderManagers = new ArrayList<>();
	
	private void setOrder(ConfigurationSection cs) {
		String requirement = getRequirement(cs);
		// Sections without a requirement are skipped, so each OrdersManager gets a non-null
		// requirement.
		if (requirement == null) {
			return;
		}
		orderManagers.add(new OrdersManager(requirement));
	}
	
	private void setOrders() {
		new Setup(cs.getConfigurationSection("order"), cs.getConfigurationSection("orders"), false) {

			@Override
			void set() {
				setOrder(getConfigurationSection());
			}
		};
	}
	
	private List<NamesManager> nameManagers = new ArrayList<>();
	
	private void setName(ConfigurationSection cs) {
		String requirement = getRequirement(cs);
		if (requirement == null) {
			return;
		}

		String replacement = cs.getString("replacement");
		String displayName = cs.getString("display-name");
		
		// A name rule needs a requirement and at least one of replacement or display-name.
		// Otherwise it is dropped without notice.
		if (replacement == null && displayName == null) {
			return;
		}
		
		nameManagers.add(new NamesManager(replacement, displayName, requirement));
	}
	
	private void setNames() {
		new Setup(cs.getConfigurationSection("name"), cs.getConfigurationSection("names"), true) {

			@Override
			void set() {
				setName(getConfigurationSection());
			}
		};
	}
	
	protected ListInformations(ConfigurationSection cs) {
		this.cs = cs;
		
		this.namesPlaceholder = cs.getString("placeholders.names");
		this.amountPlaceholder = cs.getString("placeholders.amount");
		
		// With neither placeholder set, construction stops here. Requirement, none, split and
		// appearOnVanish stay null, and no orders or names are read.
		if (this.namesPlaceholder == null && this.amountPlaceholder == null) {
			return;
		}
		
		this.requirement = getRequirement(cs);
		this.none = cs.getString("none");
		if (this.none == null) {
			this.none = "&cNone";
		}
		this.appearOnVanish = cs.getString("appear-on-vanish");
		
		String split = cs.getString("split");
		if (split == null) {
			split = ", ";
		}
		
		this.split = split;
		
		if (this.namesPlaceholder != null) {
			this.namesPlaceholder = Strings.removeSpaces(this.namesPlaceholder);
			// After spaces are removed, a value that starts or ends with % is kept: "%list" stays,
			// but "list" becomes null.
			if (!this.namesPlaceholder.startsWith("%") && !this.namesPlaceholder.endsWith("%")) {
				this.namesPlaceholder = null;
			} else {
				setOrders();
				setNames();
			}
		}
		
		if (this.amountPlaceholder != null) {
			this.amountPlaceholder = Strings.removeSpaces(this.amountPlaceholder);
			if (!this.amountPlaceholder.startsWith("%") && !this.amountPlaceholder.endsWith("%")) {
				this.amountPlaceholder = null;
			}
		}
	}
	
	public String getNamesPlaceholder() {
		return namesPlaceholder;
	}
	
	public String getAmountPlaceholder() {
		return amountPlaceholder;
	}
	
	public String getRequirement() {
		return requirement;
	}
	
	public String getNone() {
		return none;
	}
	
	public String getAppearOnVanish() {
		return appearOnVanish;
	}
	
	public String getSplit() {
		return split;
	}
	
	public List<OrdersManager> getOrderManagers() {
		return orderManagers;
	}
	
	public List<NamesManager> getNameManagers() {
		return nameManagers;
	}
	
}
