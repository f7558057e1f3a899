// Stand-in, compile-only (a v1_9_R1 server is not run here): the connection to a player.
package net.minecraft.server.v1_9_R1;

public abstract class PlayerConnection {

    public abstract void sendPacket(PacketPlayOutChat packet);
}
