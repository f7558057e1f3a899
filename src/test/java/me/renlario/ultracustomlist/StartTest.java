/*
 * Starts a server in an empty temporary folder and checks that the plugin enables, writes its four
 * default files, and answers /list with 0 of 20 players online.
 */
package me.renlario.ultracustomlist;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @Test
    void startWritesTheDefaultFilesAndListAnswers(@TempDir File folder) throws Exception {
        TestServer server = new TestServer(folder);
        assertTrue(server.started.contains("[INFO] [UltraCustomList] The plugin has been enabled!"));
        // data.db is written at start, even before anyone is hidden.
        for (String file : new String[] {"config.yml", "format.yml", "messages.yml", "data.db"}) {
            assertTrue(new File(folder, "plugins/UltraCustomList/" + file).isFile(), file);
        }
        assertTrue(server.run("list").contains("Online players: \u00a7c0\u00a77/\u00a7c20"));
    }
}
