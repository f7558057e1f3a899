/*
 * Sends jsonMessage to player on v1_16_R1; here the chat packet needs three arguments, the
 * component, ChatMessageType.CHAT and the recipient's own UUID, and goes out on the CraftPlayer
 * handle's connection.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_16_R1.ChatMessageType;
import net.minecraft.server.v1_16_R1.IChatBaseComponent;
import net.minecraft.server.v1_16_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;

class JsonMessage_v1_16_R1 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat( icbc , ChatMessageType.CHAT , player.getUniqueId() );
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
