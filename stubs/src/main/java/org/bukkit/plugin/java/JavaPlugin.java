// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPlugin), with the loading of a plugin by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private File dataFolder;
    private URLClassLoader classLoader;
    private Logger logger;
    private boolean enabled;
    /** By name and by alias, in lower case. */
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Calls onEnable or onDisable when the state changes. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    /** The command that plugin.yml declares with this name or alias, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** plugins/<name> */
    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Copies a file of the plugin jar into the data folder, unless it is there and replace is false. */
    public void saveResource(String resourcePath, boolean replace) {
        URL resource = classLoader.findResource(resourcePath);
        if (resource == null) {
            throw new IllegalArgumentException("The plugin holds no " + resourcePath);
        }
        File file = new File(dataFolder, resourcePath);
        if (file.exists() && !replace) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = resource.openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Loads a plugin jar (or a folder of classes) as a server does: reads its plugin.yml (name,
     * main, commands with aliases) and builds its main class in a class loader of its own.
     */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File source, File pluginsFolder, PrintStream out) throws Exception {
        URLClassLoader classLoader = new URLClassLoader(new URL[] {source.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = classLoader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) classLoader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        String name = (String) description.get("name");
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.classLoader = classLoader;
        plugin.logger = Logger.getAnonymousLogger();
        plugin.logger.setUseParentHandlers(false);
        plugin.logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] [" + name + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Map<String, Object> commands = (Map<String, Object>) description.get("commands");
        if (commands != null) {
            for (Map.Entry<String, Object> entry : commands.entrySet()) {
                PluginCommand command = new PluginCommand();
                plugin.commands.put(entry.getKey().toLowerCase(), command);
                Object aliases = entry.getValue() instanceof Map ? ((Map<String, Object>) entry.getValue()).get("aliases") : null;
                if (aliases instanceof List) {
                    for (Object alias : (List<Object>) aliases) {
                        plugin.commands.put(alias.toString().toLowerCase(), command);
                    }
                }
            }
        }
        return plugin;
    }
}
