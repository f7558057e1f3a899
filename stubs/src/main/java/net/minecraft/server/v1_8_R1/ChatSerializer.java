// Stand-in, compile-only (a v1_8_R1 server is not run here): the JSON reader of chat components.
package net.minecraft.server.v1_8_R1;

public class ChatSerializer {

    public static IChatBaseComponent a(String json) {
        throw new UnsupportedOperationException("compile-only");
    }
}
