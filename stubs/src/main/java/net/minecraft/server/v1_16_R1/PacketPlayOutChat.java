// Stand-in, compile-only (a v1_16_R1 server is not run here): the chat packet.
package net.minecraft.server.v1_16_R1;

import java.util.UUID;

public class PacketPlayOutChat {

    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type, UUID sender) {
    }
}
