/*
 * Sends jsonMessage to player on v1_15_R1, wrapping the ChatSerializer.a component in a
 * one-argument PacketPlayOutChat and writing it to the CraftPlayer handle's playerConnection.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_15_R1.IChatBaseComponent;
import net.minecraft.server.v1_15_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;

class JsonMessage_v1_15_R1 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
