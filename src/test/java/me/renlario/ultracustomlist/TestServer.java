package me.renlario.ultracustomlist;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BiFunction;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

/**
 * The stand-in server in a folder of the test's, with the plugin of target/classes loaded and
 * enabled as from plugins/, and what its console printed.
 */
class TestServer {

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final CraftServer server;
    /** What the start printed */
    final String started;

    TestServer(File folder) throws Exception {
        this(folder, CraftServer::new);
    }

    TestServer(File folder, BiFunction<File, PrintStream, CraftServer> serverType) throws Exception {
        server = serverType.apply(folder, new PrintStream(output, true, "UTF-8"));
        server.load(new File("target/classes"));
        started = run();
    }

    /** Writes a file of the plugin's folder, which the plugin then keeps instead of its default. */
    static void write(File folder, String file, String... lines) throws IOException {
        File pluginFolder = new File(folder, "plugins/UltraCustomList");
        pluginFolder.mkdirs();
        Files.write(new File(pluginFolder, file).toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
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
