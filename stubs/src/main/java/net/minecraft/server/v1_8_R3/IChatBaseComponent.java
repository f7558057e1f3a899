// Stand-in, compile-only (a v1_8_R3 server is not run here): the chat component and its JSON reader.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {

    class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            throw new UnsupportedOperationException("compile-only");
        }
    }
}
