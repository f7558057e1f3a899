// Stand-in, compile-only (a v1_12_R1 server is not run here): the chat packet.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat {

    public PacketPlayOutChat(IChatBaseComponent component) {
    }
}
