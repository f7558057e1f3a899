// Stand-in for the Minecraft 1.16.4 server's player entity: only its connection.
package net.minecraft.server.v1_16_R3;

public class EntityPlayer {

    public final PlayerConnection playerConnection;

    public EntityPlayer(PlayerConnection playerConnection) {
        this.playerConnection = playerConnection;
    }
}
