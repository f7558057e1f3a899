// Stand-in, compile-only (a v1_8_R1 server is not run here): the chat component.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {
}
