// Stand-in, compile-only (a v1_9_R2 server is not run here): the chat packet.
package net.minecraft.server.v1_9_R2;

public class PacketPlayOutChat {

    public PacketPlayOutChat(IChatBaseComponent component, byte type) {
    }
}
