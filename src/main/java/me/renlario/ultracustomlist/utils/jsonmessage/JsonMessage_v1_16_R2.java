/*
 * Sends jsonMessage to player on v1_16_R2: the packet is built from the ChatSerializer.a
 * component, ChatMessageType.CHAT and the recipient's own UUID, then written through the
 * connection of the player cast to CraftPlayer.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_16_R2.ChatMessageType;
import net.minecraft.server.v1_16_R2.IChatBaseComponent;
import net.minecraft.server.v1_16_R2.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;

class JsonMessage_v1_16_R2 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat( icbc , ChatMessageType.CHAT , player.getUniqueId() );
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
