/*
 * Base for the per-version senders; each subclass's send() reads the player and jsonMessage
 * fields.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import org.bukkit.entity.Player;

abstract class AbstractJsonMessage {
    
    Player player;
    String jsonMessage;
    
    abstract void send();
    
}
