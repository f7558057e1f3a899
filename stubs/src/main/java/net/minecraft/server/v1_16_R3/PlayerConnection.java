// Stand-in for the Minecraft 1.16.4 server's connection to a player: a chat packet reaches the
// player as its text.
package net.minecraft.server.v1_16_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {

    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(PacketPlayOutChat packet) {
        player.sendMessage(packet.component.text);
    }
}
