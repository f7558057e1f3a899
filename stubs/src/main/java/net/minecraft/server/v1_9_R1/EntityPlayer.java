// Stand-in, compile-only (a v1_9_R1 server is not run here): the player entity, only its connection.
package net.minecraft.server.v1_9_R1;

public abstract class EntityPlayer {

    public PlayerConnection playerConnection;
}
