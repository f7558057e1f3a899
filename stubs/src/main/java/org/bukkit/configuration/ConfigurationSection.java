// Stand-in for the Bukkit API (org.bukkit.configuration.ConfigurationSection): a YAML map read and
// written by dotted paths, such as "placeholders.names".
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

    protected final Map<String, Object> map;

    protected ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    /** The text of a scalar (a number or a boolean too); null for a section, a list or nothing. */
    public String getString(String path) {
        Object value = get(path);
        return value == null || value instanceof Map || value instanceof List ? null : value.toString();
    }

    /** A new list of the texts of the scalars in the list at path; empty where there is no list. */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (element != null && !(element instanceof Map) && !(element instanceof List)) {
                    list.add(element.toString());
                }
            }
        }
        return list;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    /** The keys in the file's order; deep adds the dotted paths of every nested key. */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (String key : map.keySet()) {
            keys.add(key);
            ConfigurationSection section = getConfigurationSection(key);
            if (deep && section != null) {
                for (String child : section.getKeys(true)) {
                    keys.add(key + "." + child);
                }
            }
        }
        return keys;
    }

    /** Sets the value at path, making the sections on the way; null removes it. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }
}
