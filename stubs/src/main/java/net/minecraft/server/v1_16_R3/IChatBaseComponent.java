// Stand-in for the Minecraft 1.16.4 server's chat component: the text of a JSON chat message.
package net.minecraft.server.v1_16_R3;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

public class IChatBaseComponent {

    final String text;

    private IChatBaseComponent(String text) {
        this.text = text;
    }

    public static class ChatSerializer {

        /** Parses the JSON, and keeps the text of all its parts. */
        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(BaseComponent.toPlainText(ComponentSerializer.parse(json)));
        }
    }
}
