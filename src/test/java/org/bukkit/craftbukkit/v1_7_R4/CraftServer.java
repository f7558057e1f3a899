package org.bukkit.craftbukkit.v1_7_R4;

import java.io.File;
import java.io.PrintStream;

/**
 * The stand-in server as a 1.7.10 server, which the plugin does not support.
 */
public class CraftServer extends org.bukkit.craftbukkit.v1_16_R3.CraftServer {

    public CraftServer(File folder, PrintStream out) {
        super(folder, out);
    }

    @Override
    public String getVersion() {
        return "stand-in (MC: 1.7.10)";
    }
}
