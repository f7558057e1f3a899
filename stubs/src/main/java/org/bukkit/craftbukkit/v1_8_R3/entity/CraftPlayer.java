// Stand-in, compile-only (a v1_8_R3 server is not run here): the player that JsonMessage_v1_8_R3 casts to.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;

public abstract class CraftPlayer implements Player {

    public abstract EntityPlayer getHandle();
}
