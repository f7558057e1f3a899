/*
 * Runs /list end to end: each test writes plugin files into a temporary server folder, starts a
 * TestServer, joins players and grants permissions at its console, and compares what /list
 * printed. A player's lines come back prefixed with their bracketed name, and the console's list
 * reply begins with a newline.
 */
package me.renlario.ultracustomlist;

import static me.renlario.ultracustomlist.TestServer.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ListTest {

    @TempDir
    File folder;

    /** config.yml with one list, %all%, of every player, and the given lines beneath it */
    private void writeConfig(String... lines) throws Exception {
        // The head leaves the writer inside list all, so lines indented four spaces add keys to
        // that list and unindented lines add top-level keys.
        String[] head = {"lists:", "  all:", "    placeholders:", "      names: '%all%'", "    condition: 'true'"};
        String[] all = new String[head.length + lines.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(lines, 0, all, head.length, lines.length);
        write(folder, "config.yml", all);
    }

    @Test
    void listAtTheConsoleAndForPlayers() throws Exception {
        // The two lines reach Bob as one message joined by a newline, with &c turned into §c.
        write(folder, "messages.yml", "use-list:", "  no-permission:", "    - '&cNo list'", "    - 'for you'");
        TestServer server = new TestServer(folder);
        server.run("join Ann", "perm Ann ultracustomlist.use", "join Bob", "perm Bob ultracustomlist.staff");
        String console = server.run("list");
        assertTrue(console.contains("Online players: §c2§7/§c20"), console);
        assertTrue(console.contains("Staff (§c1§7): §9[Mod] §bBob"), console);
        assertTrue(console.contains("Players (§c1§7): §fAnn"), console);
        assertTrue(console.contains("Hide yourself"), console);
        String ann = server.run("as Ann list");
        assertTrue(ann.startsWith("[Ann] §8§m---"), ann);
        assertFalse(ann.contains("Hide yourself"), ann);
        // ultracustomlist.staff alone does not allow /list.
        assertEquals("[Bob] §cNo list\nfor you\n", server.run("as Bob list"));
    }

    @Test
    void requirementTagsShortFormsAndColours() throws Exception {
        // A tag in any of the four spellings, with or without a space after the colon, keeps its
        // line only when its expression is true. YES counts as true, no and false count as false,
        // and cutting out the tag leaves the space before it.
        write(folder, "format.yml", "format:",
                "  - '&aOnline &#ff0000%online_players%/%max_players%'",
                "  - 'true <req: true>'",
                "  - 'no <require: no>'",
                "  - 'yes <condition: YES>'",
                "  - 'false <req:false>'",
                "  - 'ann <req: player.getName() == \"Ann\">'",
                "  - 'script <requirement: sender.hasPermission(\"x\")>'",
                "  - 'untagged after a failed line'",
                "  - 'last %online_players%'");
        TestServer server = new TestServer(folder);
        server.run("join Ann", "perm Ann ultracustomlist.use");
        // &#ff0000 becomes §x§f§f§0§0§0§0. Ann keeps the ann line but loses script because she
        // lacks permission x, and a failed line does not drop the untagged line after it.
        assertEquals("[Ann] §aOnline §x§f§f§0§0§0§01/20\ntrue \nyes \nann \nuntagged after a failed line\nlast 1\n", server.run("as Ann list"));
        assertTrue(server.run("list").contains("\nyes \nscript \nuntagged after a failed line\n"));
        // When the only line of a single-string format fails, Ann gets no output at all, not even
        // an empty line.
        write(folder, "format.yml", "format: 'no line <req: no>'");
        server.run("ucl reload format.yml");
        assertEquals("", server.run("as Ann list"));
    }

    @Test
    void hiddenAndVanishedPlayersAreLeftOut() throws Exception {
        write(folder, "format.yml", "format: '%online_players% %all_amount% [%all%] [%shown%] [%nobody%] %nobody_amount%'");
        write(folder, "config.yml", "lists:",
                "  all:", "    placeholders:", "      names: '%all%'", "      amount: '%all_amount%'",
                "    condition: 'true'", "    appear-on-vanish: 'no'",
                "  shown:", "    placeholders:", "      names: '%shown%'",
                "    condition: 'yes'", "    appear-on-vanish: 'player.getName() == \"Cid\"'",
                "  nobody:", "    placeholders:", "      names: '%nobody%'", "      amount: '%nobody_amount%'",
                "    condition: 'false'", "    none: 'none here'");
        TestServer server = new TestServer(folder);
        server.run("join Ann", "perm Ann ultracustomlist.use", "join Bob", "join Cid", "join Dan", "ucl hide Bob", "vanish Cid", "vanish Dan");
        // The console sees vanished players, so 3 are online. Hidden Bob is left out everywhere,
        // and nobody, whose condition is false, prints its none text and a count of 0.
        assertEquals("\n3 3 [Ann, Cid, Dan] [Ann, Cid, Dan] [none here] 0\n", server.run("list"));
        // Ann does not see vanished players, but shown adds back Cid, whose appear-on-vanish
        // expression is true; %online_players% stays at 1.
        assertEquals("[Ann] 1 1 [Ann] [Ann, Cid] [none here] 0\n", server.run("as Ann list"));
    }

    @Test
    void customNamesByPriority() throws Exception {
        write(folder, "format.yml", "format: '%all%'");
        writeConfig("    split: ' | '", "    names:",
                "      everyone:", "        condition: 'sender.getName() == \"CONSOLE\"'", "        replacement: 'R-%player%'", "        priority: 2",
                "      vip:", "        condition: 'player.hasPermission(\"vip\")'", "        display-name: '&6D-%player%-%sender%'",
                "        replacement: 'unused'", "        priority: 1");
        TestServer server = new TestServer(folder);
        server.run("join Ann", "perm Ann vip", "join Bob");
        // Ann matches both rules, and vip wins with priority 1 over 2, using its display-name over
        // its replacement with %sender% as CONSOLE. Bob matches only everyone.
        assertEquals("\n§6D-Ann-CONSOLE | R-Bob\n", server.run("list"));
    }

    @Test
    void ordersByPriorityTheRestLast() throws Exception {
        write(folder, "format.yml", "format: '%all%'");
        writeConfig("    orders:",
                "      c:", "        condition: 'player.hasPermission(\"c\")'",
                "      b:", "        condition: 'player.hasPermission(\"b\")'", "        priority: 2",
                "      a:", "        condition: 'player.hasPermission(\"a\")'", "        priority: 1",
                "      z:", "        condition: 'player.hasPermission(\"z\")'", "        priority: 0");
        TestServer server = new TestServer(folder);
        server.run("join Dan", "join Cid", "perm Cid c", "join Bob", "perm Bob b", "join Zed", "perm Zed z", "join Ann", "perm Ann a");
        // The expected order is Cid (c, no priority), Ann (1), Bob (2) and Zed (0), then Dan, who
        // joined first but matches no order.
        assertEquals("\nCid, Ann, Bob, Zed, Dan\n", server.run("list"));
    }

    @Test
    void placeholderPluginsOnlyWhenSwitchedOn() throws Exception {
        write(folder, "format.yml", "format: 'P:%player_name% M:{player_name} %all%'");
        writeConfig("placeholders:", "  PlaceholderAPI: true", "  MVdWPlaceholderAPI: true");
        TestServer server = new TestServer(folder);
        server.run("join Ann", "perm Ann ultracustomlist.use");
        assertEquals("[Ann] P:Ann M:Ann Ann\n", server.run("as Ann list"));
        writeConfig();
        // With no lines the switches are gone, and reloading config.yml alone turns both
        // placeholder sources off.
        server.run("ucl reload config.yml");
        assertEquals("[Ann] P:%player_name% M:{player_name} Ann\n", server.run("as Ann list"));
    }
}
