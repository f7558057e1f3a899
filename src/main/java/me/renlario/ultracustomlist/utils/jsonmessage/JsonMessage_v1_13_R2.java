/*
 * Sends jsonMessage to player on v1_13_R2, building PacketPlayOutChat from the ChatSerializer.a
 * component alone and writing it through the CraftPlayer handle's playerConnection.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_13_R2.IChatBaseComponent;
import net.minecraft.server.v1_13_R2.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;

class JsonMessage_v1_13_R2 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
