/*
 * Shared reading helpers for list sections. getRequirement returns the value of the first
 * requirement alias key present, and getList orders a section's child sections by priority. Setup
 * walks either one single section or every child of a multi section in that order. It points its
 * cs field at each section before calling set(), which subclasses implement by reading
 * getConfigurationSection().
 */
package me.renlario.ultracustomlist.informations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.renlario.ultracustomlist.utils.Numbers;
import me.renlario.ultracustomlist.utils.placeholders.Placeholders;

import org.bukkit.configuration.ConfigurationSection;

class Util {
	
	/**
	 * Checked in this order, so "condition" wins over "requirement" and "require" when several are
	 * set.
	 */
	private String[] requirementTypes = new String[] {"condition", "requirement", "require"};
	private String[] priorityTypes = new String[] {"priority", "pri"};
	
	private interface RequirementHolder {
		
		public String getRequirement();
	}
	
	String getRequirement(ConfigurationSection cs) {
		for (String type : this.requirementTypes) {
			String requirement = cs.getString(type);
			if (requirement != null) return requirement;
		}
		return null;
	}
	
	private String getPriority(ConfigurationSection cs) {
		for (String type : this.priorityTypes) {
			String priority = cs.getString(type);
			if (priority != null) return priority;
		}
		return null;
	}
	
	/**
	 * One above the highest priority so far, so it never collides with a taken one: for example,
	 * [2, 5] gives 6, and an empty list gives 0.
	 */
	private int getNewPriority(List<Integer> priorities) {
		if (priorities.isEmpty()) return 0;
		return Collections.max(priorities) + 1;
	}
	
	private void setPriority(Map<Integer, String> keys, List<Integer> priorities, String key) {
		int priority = this.getNewPriority(priorities);
		priorities.add(priority);
		keys.put(priority, key);
	}
	
	/**
	 * Returns the child keys sorted by ascending priority. A key without an integer priority, or
	 * with one that an earlier key holds, gets the highest priority seen so far plus one, so it
	 * follows every key read before it.
	 */
	private List<String> getList(ConfigurationSection cs) {
		List<String> list = new ArrayList<String>(cs.getKeys(false));
		if (list.isEmpty()) return list;
		Map<Integer, String> keys = new HashMap<Integer, String>();
		List<String> defaultPriorities = new ArrayList<String>();
		List<Integer> priorities = new ArrayList<Integer>();
		for (String key : list) {
			ConfigurationSection section = cs.getConfigurationSection(key);
			// A plain value is no entry.
			if (section == null) continue;
			String priority = this.getPriority(section);
			if (priority == null || defaultPriorities.contains(priority)) {
				this.setPriority(keys, priorities, key);
				continue;
			}
			// Placeholders are resolved before the value is tested as an integer.
			priority = Placeholders.set(priority);
			// For example, children a (priority 3), b (none) and c (priority 3) get a=3, b=4, c=5
			// and are returned as a, b, c; children x (10) and y (1) are returned as y, x.
			if (!Numbers.isInt(priority) || keys.containsKey(Integer.valueOf(priority))) {
				this.setPriority(keys, priorities, key);
				continue;
			}
			int pri = Integer.valueOf(priority);
			priorities.add(pri);
			keys.put(pri, key);
		}
		Collections.sort(priorities);
		List<String> result = new ArrayList<String>();
		for (int priority : priorities) {
			result.add(keys.get(priority));
		}
		return result;
	}
	
	/**
	 * set() is called from the constructor, so an override runs before its own subclass's fields
	 * are initialised and must not rely on them.
	 */
	abstract class Setup {
		
		private ConfigurationSection cs;
		private ConfigurationSection defaultConfSection;
		
		ConfigurationSection getConfigurationSection() {
			return this.cs;
		}
		
		/**
		 * Two null requirements count as equal, as do two equal strings.
		 */
		private boolean checkRequirements(String req1, String req2) {
			if (req1 == null) {
				if (req2 == null) return true;
			} else if (req1.equals(req2)) return true;
			return false;
		}
		
		private void setupWithRequirement() {
			List<String> keys = getList(this.defaultConfSection);
			if (keys.isEmpty()) return;
			List<RequirementHolder> holders = new ArrayList<RequirementHolder>();
			keyLoop:
			for (String key : keys) {
				// Never null here, since getList only returns keys of child sections.
				this.cs = this.defaultConfSection.getConfigurationSection(key);
				final String requirement = getRequirement(this.cs);
				// Only the first section with a given requirement is used
				for (RequirementHolder holder : holders) {
					if (this.checkRequirements(requirement, holder.getRequirement())) continue keyLoop; 
				}
				holders.add(new RequirementHolder() {
					@Override
					public String getRequirement() {
						return requirement;
					}
				});
				this.set();
			}
		}
		
		private void setupWithoutRequirement() {
			List<String> keys = getList(this.defaultConfSection);
			if (keys.isEmpty()) return;
			for (String key : keys) {
				this.cs = this.defaultConfSection.getConfigurationSection(key);
				this.set();
			}
		}
		
		Setup(ConfigurationSection singleConfSection, ConfigurationSection multiConfSection, boolean checkRequirement) {
			// Given both the single and the multi section, nothing is set up.
			if (singleConfSection != null && multiConfSection != null) return;
			if (singleConfSection != null) {
				this.cs = singleConfSection;
				this.set();
				return;
			}
			if (multiConfSection == null) return;
			this.defaultConfSection = multiConfSection;
			if (checkRequirement) this.setupWithRequirement();
			else this.setupWithoutRequirement();
		}
		
		abstract void set();
	}
}
