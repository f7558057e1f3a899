// Stand-in for a CraftBukkit 1.16.4 server (v1_16_R3), not a Minecraft server: it loads the plugins
// in plugins/, and its console runs their commands and plays the players (see README.md).
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer implements Server {

    private final File pluginsFolder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    /** In the order of joining */
    private final List<CraftPlayer> players = new ArrayList<>();
    /** The console has every permission. */
    private final CommandSender console = new CommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public void sendMessage(String message) {
            out.println(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public CraftServer(File folder, PrintStream out) {
        this.pluginsFolder = new File(folder, "plugins");
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Loads and enables one plugin jar, or folder of classes. */
    public void load(File plugin) throws Exception {
        pluginManager.enablePlugin(JavaPlugin.load(plugin, pluginsFolder, out));
    }

    /** Loads and enables every plugins/*.jar. */
    public void start() throws Exception {
        File[] jars = pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            load(jar);
        }
    }

    public void stop() {
        pluginManager.disablePlugins();
    }

    /**
     * One console line: join, quit, perm, vanish, [tab] [as <name>] <command> [args]. A trailing
     * space gives an empty last argument.
     */
    public void handle(String line) {
        String[] words = line.split(" ", -1);
        switch (words[0]) {
            case "join":
                players.add(new CraftPlayer(words[1], out));
                out.println(words[1] + " joined the game");
                return;
            case "quit":
                players.remove(getPlayer(words[1]));
                out.println(words[1] + " left the game");
                return;
            case "perm":
                ((CraftPlayer) getPlayer(words[1])).addPermission(words[2]);
                return;
            case "vanish":
                ((CraftPlayer) getPlayer(words[1])).vanish();
                return;
        }
        boolean tab = words[0].equals("tab");
        if (tab) {
            words = Arrays.copyOfRange(words, 1, words.length);
        }
        CommandSender sender = console;
        if (words[0].equals("as")) {
            sender = getPlayer(words[1]);
            words = Arrays.copyOfRange(words, 2, words.length);
        }
        PluginCommand command = pluginManager.getPluginCommand(words[0]);
        if (sender == null || command == null) {
            out.println("Unknown player or command.");
            return;
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (tab) {
            out.println(command.tabComplete(sender, words[0], args));
        } else {
            command.execute(sender, words[0], args);
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // Returns the player list itself, where CraftBukkit hands out an unmodifiable view of its
        // players.
        return players;
    }

    @Override
    public int getMaxPlayers() {
        // Fixed at 20, where a real server returns its configured player limit.
        return 20;
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name, ignoring case, matches; CraftBukkit also accepts the start of a name
        // and picks the closest such player.
        for (CraftPlayer player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public String getVersion() {
        // A fixed text, in the "(MC: ...)" form that a real server's version string ends with.
        return "stand-in (MC: 1.16.4)";
    }

    /** Started in a folder that holds plugins/; reads console lines until stop or the end of input. */
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.start();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            try {
                if (!line.trim().isEmpty()) {
                    server.handle(line);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        server.stop();
    }
}
