// Stand-in for the Bukkit API (org.bukkit.configuration.file.YamlConfiguration), on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends ConfigurationSection {

    public YamlConfiguration() {
        super(new LinkedHashMap<>());
    }

    /** Maps keep their order, and their keys become text, as a number key such as 1: is read by "1". */
    private static Object withTextKeys(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put(String.valueOf(entry.getKey()), withTextKeys(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public void load(File file) throws IOException, InvalidConfigurationException {
        Object data;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            data = new Yaml().load(reader);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e.getMessage());
        }
        if (data != null && !(data instanceof Map)) {
            throw new InvalidConfigurationException(file + " does not hold a map of keys");
        }
        map.clear();
        if (data != null) {
            map.putAll((Map<String, Object>) withTextKeys(data));
        }
    }

    /**
     * Unlike Bukkit, which first creates the missing parent folders, this fails when the folder of
     * file does not exist.
     */
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(map, writer);
        }
    }

    /** A new configuration from the file; a file that cannot be read or parsed gives an empty one. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try {
            configuration.load(file);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
        return configuration;
    }
}
