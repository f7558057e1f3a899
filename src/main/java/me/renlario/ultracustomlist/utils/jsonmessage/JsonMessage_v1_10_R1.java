/*
 * Sends jsonMessage to player on v1_10_R1: the component returned by ChatSerializer.a goes into a
 * PacketPlayOutChat with byte 0 and is written to the player's connection, so player must be a
 * CraftPlayer.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;

class JsonMessage_v1_10_R1 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc, (byte) 0);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
