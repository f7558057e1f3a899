/*
 * Drives /ucl and its alias /ultracustomlist from the console and as players, checking each reply
 * against the permissions the sender holds. Hiding is kept by player name, so it works for names
 * never online and, through data.db, across a restart.
 */
package me.renlario.ultracustomlist;

import static me.renlario.ultracustomlist.TestServer.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UltraCustomListTest {

    @TempDir
    File folder;

    @Test
    void helpPage() throws Exception {
        TestServer server = new TestServer(folder);
        String console = server.run("ucl");
        assertTrue(console.contains("\n  \u2022 /ucl reload - to reload the plugin\n"), console);
        // An unknown subcommand, or too many arguments to hide, gives the same help page as a
        // plain ucl.
        assertEquals(console, server.run("ultracustomlist unknown"));
        assertEquals(console, server.run("ucl hide a b"));
        server.run("join Ann", "perm Ann ultracustomlist.help", "join Bob");
        String ann = server.run("as Ann ucl");
        assertTrue(ann.startsWith("[Ann] §8»"), ann);
        // The console's help lines carry no colour codes, while Ann's do.
        assertTrue(ann.contains("\n  §8\u2022 §7/§4ucl hide <player> §7- to hide a player\n"), ann);
        assertEquals("[Bob] §cYou do not have permission to see the help page.\n", server.run("as Bob ucl"));
    }

    @Test
    void reloadAllFilesOrOne() throws Exception {
        TestServer server = new TestServer(folder);
        server.run("join Bob");
        assertEquals("[Bob] §cYou do not have permission to reload the plugin.\n", server.run("as Bob ucl reload"));
        write(folder, "format.yml", "format: 'edited %all%'");
        // This config.yml holds one unnamed list under list: rather than lists:, yet once reloaded
        // it fills %all% with Bob.
        write(folder, "config.yml", "list:", "  placeholders:", "    names: '%all%'", "  condition: 'true'");
        assertEquals("§aformat.yml has been reloaded.\n", server.run("ucl reload format.yml"));
        // Reloading one file leaves the others as they were, so %all% stays unfilled until
        // config.yml is reloaded too.
        assertEquals("\nedited %all%\n", server.run("list"));
        // The RL alias and the file name both match regardless of case.
        assertEquals("§aconfig.yml has been reloaded.\n", server.run("ucl RL Config.yml"));
        assertEquals("\nedited Bob\n", server.run("list"));
        write(folder, "messages.yml", "reload:", "  all-files: 'all again'");
        assertEquals("all again\n", server.run("ucl reload"));
        // data.db is not a reloadable file, so the help page comes back.
        assertTrue(server.run("ucl reload data.db").contains("Help Page"));
    }

    @Test
    void hideOneselfOthersAndEveryone() throws Exception {
        TestServer server = new TestServer(folder);
        server.run("join Ann", "join Bob", "join Cid", "join Dan");
        // With no name the target is the sender, which the console cannot be.
        assertEquals("§cThe console cannot hide itself.\n", server.run("ucl hide"));
        assertEquals("[Ann] §cYou do not have permission to hide yourself.\n", server.run("as Ann ucl hide"));
        server.run("perm Ann ultracustomlist.hide");
        assertEquals("[Ann] §aYou are now hidden from the list.\n", server.run("as Ann ucl hide"));
        assertEquals("[Ann] §cYou are already hidden.\n", server.run("as Ann ucl hide"));
        // ultracustomlist.hide covers only oneself.
        assertEquals("[Ann] §cYou do not have permission to hide Bob.\n", server.run("as Ann ucl hide Bob"));
        server.run("perm Bob ultracustomlist.admin");
        // With ultracustomlist.admin Bob may hide anyone; @p stands for the sender, and a
        // lower-case bob still matches him.
        assertEquals("[Bob] §aYou are now hidden from the list.\n", server.run("as Bob ucl hide @p"));
        assertEquals("[Bob] §cYou are already hidden.\n", server.run("as Bob ucl hide bob"));
        // Zed never joined, yet he can be hidden by name.
        assertEquals("§aZed is now hidden from the list.\n", server.run("ucl hide Zed"));
        assertEquals("§cZed is already hidden.\n", server.run("ucl hide Zed"));
        assertEquals("[Cid] §aCid, you have been hidden from the list.\n§aCid is now hidden from the list.\n", server.run("ucl hide Cid"));
        // @a counts only the players it newly hides. Ann, Bob and Cid already were hidden, so only
        // Dan is counted, and a second @a reports 0 players, in the plural.
        assertEquals("[Dan] §aDan, you have been hidden from the list.\n§a1 player is now hidden from the list.\n", server.run("ucl hide @a"));
        assertEquals("§a0 players are now hidden from the list.\n", server.run("ucl hide @a"));
        assertTrue(server.run("list").contains("Online players: §c0§7/"));
    }

    @Test
    void unhideOneselfOthersAndEveryone() throws Exception {
        TestServer server = new TestServer(folder);
        server.run("join Ann", "join Bob", "join Cid", "ucl hide @a", "ucl hide Zed");
        // @p from the console means the console itself, which is refused.
        assertEquals("§cThe console cannot unhide itself.\n", server.run("ucl unhide @p"));
        assertEquals("[Ann] §cYou do not have permission to unhide yourself.\n", server.run("as Ann ucl unhide"));
        server.run("perm Ann ultracustomlist.unhide");
        assertEquals("[Ann] §aYou are now shown in the list.\n", server.run("as Ann ucl unhide"));
        assertEquals("[Ann] §cYou are not hidden.\n", server.run("as Ann ucl unhide"));
        // Without ultracustomlist.unhide.others, Ann may unhide only herself.
        assertEquals("[Ann] §cYou do not have permission to unhide Zed.\n", server.run("as Ann ucl unhide Zed"));
        server.run("perm Ann ultracustomlist.unhide.others", "ucl hide Ann");
        // Her own name in lower case counts as unhiding herself.
        assertEquals("[Ann] §aYou are now shown in the list.\n", server.run("as Ann ucl unhide ann"));
        assertEquals("[Bob] §aBob, you are now shown in the list.\n[Ann] §aBob is now shown in the list.\n", server.run("as Ann ucl unhide Bob"));
        assertEquals("§cBob is not hidden.\n", server.run("ucl unhide Bob"));
        // Only Cid is still hidden, so @a counts 1; offline Zed is untouched until he is named.
        assertEquals("[Cid] §aCid, you are now shown in the list.\n§a1 player is now shown in the list.\n", server.run("ucl unhide @a"));
        assertEquals("§aZed is now shown in the list.\n", server.run("ucl unhide Zed"));
        assertTrue(server.run("list").contains("Online players: §c3§7/"));
    }

    @Test
    void tabCompletion() throws Exception {
        TestServer server = new TestServer(folder);
        server.run("join Ann", "join Bob");
        assertEquals("[reload, hide, unhide]\n", server.run("tab ucl "));
        // Suggestions follow permissions: with none, Ann gets nothing, and with
        // ultracustomlist.unhide she gets only unhide and no targets for hide.
        assertEquals("[]\n", server.run("tab as Ann ucl "));
        server.run("perm Ann ultracustomlist.unhide");
        assertEquals("[unhide]\n", server.run("tab as Ann ucl "));
        assertEquals("[]\n", server.run("tab as Ann ucl hide "));
        assertEquals("[@p, @a, Ann, Bob]\n", server.run("tab as Ann ucl unhide "));
        // Player names and file names match by prefix regardless of case, and data.db is never
        // offered.
        assertEquals("[Bob]\n", server.run("tab ucl hide b"));
        assertEquals("[config.yml, format.yml, messages.yml]\n", server.run("tab ucl rl "));
        assertEquals("[format.yml]\n", server.run("tab ucl reload F"));
        assertEquals("[]\n", server.run("tab list "));
    }

    @Test
    void hiddenPlayersStayHiddenAfterARestart() throws Exception {
        TestServer server = new TestServer(folder);
        // Neither player has joined; the names alone are stored.
        server.run("ucl hide Ann", "ucl hide Bob");
        assertTrue(server.stop().contains("The plugin has been disabled!"));
        File data = new File(folder, "plugins/UltraCustomList/data.db");
        assertEquals("hiddens-players:\n- Ann\n- Bob\n", new String(Files.readAllBytes(data.toPath()), "UTF-8"));
        server = new TestServer(folder);
        server.run("join Ann");
        // After the restart Ann is still hidden when she joins, and Bob is still recorded as
        // hidden.
        assertTrue(server.run("list").contains("Online players: §c0§7/"));
        assertEquals("§aBob is now shown in the list.\n", server.run("ucl unhide Bob"));
    }

    @Test
    void anUnsupportedServerVersionDisablesThePlugin() throws Exception {
        // The server class's package v1_7_R4 matches no NMSVersion constant, so getNMSVersion
        // gives null.
        TestServer server = new TestServer(folder, org.bukkit.craftbukkit.v1_7_R4.CraftServer::new);
        String start = server.started;
        assertTrue(start.contains("[SEVERE] [UltraCustomList] UltraChat does not support this server version (stand-in (MC: 1.7.10))!"), start);
        assertTrue(start.contains("[INFO] [UltraCustomList] The plugin has been disabled!"), start);
        // 'disabled' does not contain 'enabled', so this fails only if an enable line was printed.
        assertFalse(start.contains("enabled"), start);
        // With the plugin disabled, /list is unknown to the server.
        assertEquals("Unknown player or command.\n", server.run("list"));
    }
}
