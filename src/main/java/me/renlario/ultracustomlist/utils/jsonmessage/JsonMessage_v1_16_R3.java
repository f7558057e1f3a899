/*
 * Sends jsonMessage to player on v1_16_R3, passing the component, ChatMessageType.CHAT and the
 * player's own UUID to PacketPlayOutChat and sending it on the CraftPlayer handle's
 * playerConnection.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import net.minecraft.server.v1_16_R3.ChatMessageType;
import net.minecraft.server.v1_16_R3.IChatBaseComponent;
import net.minecraft.server.v1_16_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;

class JsonMessage_v1_16_R3 extends AbstractJsonMessage {
    @Override
    void send() {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(jsonMessage);
        PacketPlayOutChat packet = new PacketPlayOutChat(icbc, ChatMessageType.CHAT, player.getUniqueId());
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
