/*
 * Sends jsonMessage to player on v1_12_R1; unlike the 1.8 to 1.11 senders, PacketPlayOutChat is
 * built from the component alone, then written to the CraftPlayer handle's connection.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

class JsonMessage_v1_12_R1 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
