/*
 * Sends jsonMessage to player on v1_8_R1, where ChatSerializer is imported as its own class rather
 * than nested in IChatBaseComponent; the packet takes byte 0 and goes to the CraftPlayer's
 * connection.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;

class JsonMessage_v1_8_R1 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc, (byte) 0);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
