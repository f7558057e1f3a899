/*
 * Sends jsonMessage to player on v1_11_R1: the ChatSerializer.a result is wrapped in a
 * PacketPlayOutChat with byte 0 and sent through the CraftPlayer handle's playerConnection; the
 * cast fails for other Player types.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

class JsonMessage_v1_11_R1 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc, (byte) 0);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
