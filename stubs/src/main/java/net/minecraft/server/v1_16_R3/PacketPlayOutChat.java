// Stand-in for the Minecraft 1.16.4 server's chat packet.
package net.minecraft.server.v1_16_R3;

import java.util.UUID;

public class PacketPlayOutChat {

    final IChatBaseComponent component;

    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type, UUID sender) {
        this.component = component;
    }
}
