/*
 * Sends jsonMessage to player on v1_13_R1: the ChatSerializer.a component becomes a
 * single-argument PacketPlayOutChat, written to the connection of the player cast to CraftPlayer.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_13_R1.IChatBaseComponent;
import net.minecraft.server.v1_13_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_13_R1.entity.CraftPlayer;

class JsonMessage_v1_13_R1 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
