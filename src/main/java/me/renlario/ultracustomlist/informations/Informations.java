/*
 * Loads list definitions from the config, either from a single "list" section or from each child
 * of a "lists" section. It keeps only definitions that end up with a names or amount placeholder.
 * The instance publishes itself through the static getter only once it holds at least one
 * definition, so getInformations() returns null when nothing valid was configured.
 */
package me.renlario.ultracustomlist.informations;

import java.util.ArrayList;
import java.util.List;

import me.renlario.ultracustomlist.files.Config;

import org.bukkit.configuration.ConfigurationSection;

public class Informations {
	
	private static Informations informations;
	private List<ListManager> listManagers = new ArrayList<ListManager>();
	
	public static Informations getInformations() {
		return informations;
	}
	
	private void setList(ConfigurationSection cs) {
		ListManager listManager = new ListManager(cs);
		if (listManager.getNamesPlaceholder() == null && listManager.getAmountPlaceholder() == null) return;
		this.listManagers.add(listManager);
		informations = this;
	}
	
	public Informations() {
		// Cleared first, so a reload that finds nothing leaves the getter returning null.
		informations = null;
		ConfigurationSection listConfSection = Config.getConfigurationSection("list");
		ConfigurationSection listsConfSection = Config.getConfigurationSection("lists");
		// Having both "list" and "lists" loads neither.
		if (listConfSection != null && listsConfSection != null) return;
		if (listConfSection != null) {
			this.setList(listConfSection);
			return;
		}
		if (listsConfSection == null) return;
		List<String> lists = new ArrayList<String>(listsConfSection.getKeys(false));
		if (lists.isEmpty()) return;
		if (lists.size() == 1) {
			this.setList(listsConfSection.getConfigurationSection(lists.get(0)));
			return;
		}
		List<ListPlaceholders> listsPlaceholders = new ArrayList<ListPlaceholders>();
		listLoop:
		for (String list : lists) {
			ListManager listManager = new ListManager(listsConfSection.getConfigurationSection(list));
			String namesPlaceholder = listManager.getNamesPlaceholder();
			String amountPlaceholder = listManager.getAmountPlaceholder();
			if (namesPlaceholder == null && amountPlaceholder == null) continue;
			ListPlaceholders listPlaceholders = new ListPlaceholders(namesPlaceholder, amountPlaceholder);
			// A child whose placeholder pair equals one already kept is skipped, so the first in
			// key order wins; for example, of two children both using "%a%" with no amount, only
			// the first is kept.
			for (ListPlaceholders lp : listsPlaceholders) if (lp.equals(listPlaceholders)) continue listLoop;
			listsPlaceholders.add(listPlaceholders);
			this.listManagers.add(listManager);
		}
		if (!this.listManagers.isEmpty()) informations = this;
	}
	
	public List<ListManager> getListManagers() {
		return this.listManagers;
	}
}
