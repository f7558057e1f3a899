// Stand-in for the Minecraft 1.16.4 server's chat message type.
package net.minecraft.server.v1_16_R3;

public enum ChatMessageType {
    CHAT
}
