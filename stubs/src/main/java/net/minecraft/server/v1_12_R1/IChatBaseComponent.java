// Stand-in, compile-only (a v1_12_R1 server is not run here): the chat component and its JSON reader.
package net.minecraft.server.v1_12_R1;

public interface IChatBaseComponent {

    class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            throw new UnsupportedOperationException("compile-only");
        }
    }
}
