/*
 * Routes a JSON chat message to the sender class that matches the running server's NMS version.
 * The static initializer picks one subclass instance once, when the class is first used. send then
 * loads the player and text into that single shared instance and calls its version-specific
 * send(), so every caller goes through the same object.
 */
package me.renlario.ultracustomlist.utils.jsonmessage;

import me.renlario.ultracustomlist.utils.NMSVersion;

import org.bukkit.entity.Player;

public class JsonMessage {
    
    private static AbstractJsonMessage abstractJsonMessage;
    
    static {
        // A version with no case here leaves the field null, so a later send call would fail when
        // it dereferences it.
        switch (NMSVersion.getNMSVersion()) {
            case v1_8_R1:   abstractJsonMessage = new JsonMessage_v1_8_R1(); break;
            case v1_8_R2:   abstractJsonMessage = new JsonMessage_v1_8_R2(); break;
            case v1_8_R3:   abstractJsonMessage = new JsonMessage_v1_8_R3(); break;
            case v1_9_R1:   abstractJsonMessage = new JsonMessage_v1_9_R1(); break;
            case v1_9_R2:   abstractJsonMessage = new JsonMessage_v1_9_R2(); break;
            case v1_10_R1:  abstractJsonMessage = new JsonMessage_v1_10_R1();break;
            case v1_11_R1:  abstractJsonMessage = new JsonMessage_v1_11_R1();break;
            case v1_12_R1:  abstractJsonMessage = new JsonMessage_v1_12_R1();break;
            case v1_13_R1:  abstractJsonMessage = new JsonMessage_v1_13_R1();break;
            case v1_13_R2:  abstractJsonMessage = new JsonMessage_v1_13_R2();break;
            case v1_14_R1:  abstractJsonMessage = new JsonMessage_v1_14_R1();break;
            case v1_15_R1:  abstractJsonMessage = new JsonMessage_v1_15_R1();break;
            case v1_16_R1:  abstractJsonMessage = new JsonMessage_v1_16_R1();break;
            case v1_16_R2:  abstractJsonMessage = new JsonMessage_v1_16_R2();break;
            case v1_16_R3:  abstractJsonMessage = new JsonMessage_v1_16_R3();break;
        }
    }
    
    /**
     * The two fields must be assigned before send() runs, because every subclass reads them there;
     * they stay set until the next call overwrites them.
     */
    public static void send(Player player, String jsonMessage) {
        abstractJsonMessage.player = player;
        abstractJsonMessage.jsonMessage = jsonMessage;
        abstractJsonMessage.send();
    }
}
