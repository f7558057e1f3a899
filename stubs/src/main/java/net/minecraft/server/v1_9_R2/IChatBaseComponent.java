// Stand-in, compile-only (a v1_9_R2 server is not run here): the chat component and its JSON reader.
package net.minecraft.server.v1_9_R2;

public interface IChatBaseComponent {

    class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            throw new UnsupportedOperationException("compile-only");
        }
    }
}
