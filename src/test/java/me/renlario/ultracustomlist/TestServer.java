package me.renlario.ultracustomlist;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

/**
 * The stand-in server in a folder of the test's, with the plugin of target/classes loaded and
 * enabled as from plugins/, and what its console printed.
 */
class TestServer {

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final CraftServer server;

    TestServer(File folder) throws Exception {
        server = new CraftServer(folder, new PrintStream(output, true, "UTF-8"));
        server.load(new File("target/classes"));
    }

    /** Types the lines at the console, and gives what was printed since the last call. */
    String run(String... lines) {
        for (String line : lines) {
            server.handle(line);
        }
        String printed = new String(output.toByteArray(), StandardCharsets.UTF_8);
        output.reset();
        return printed;
    }

    String stop() {
        server.stop();
        return run();
    }
}
