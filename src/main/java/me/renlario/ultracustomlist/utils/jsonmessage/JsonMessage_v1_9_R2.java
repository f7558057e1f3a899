/*
 * Sends jsonMessage to player on v1_9_R2, building a PacketPlayOutChat from the ChatSerializer.a
 * component and byte 0, then writing it to the connection of the player cast to CraftPlayer.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;

class JsonMessage_v1_9_R2 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc, (byte) 0);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
