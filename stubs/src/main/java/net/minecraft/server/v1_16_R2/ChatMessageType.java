// Stand-in, compile-only (a v1_16_R2 server is not run here): the chat message type.
package net.minecraft.server.v1_16_R2;

public enum ChatMessageType {
    CHAT
}
