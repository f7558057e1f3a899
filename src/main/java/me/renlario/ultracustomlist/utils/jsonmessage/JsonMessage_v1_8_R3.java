/*
 * Sends jsonMessage to player on v1_8_R3, putting the ChatSerializer.a component into a
 * PacketPlayOutChat with byte 0 and writing it to the connection of the player cast to
 * CraftPlayer.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

class JsonMessage_v1_8_R3 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc, (byte) 0);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
