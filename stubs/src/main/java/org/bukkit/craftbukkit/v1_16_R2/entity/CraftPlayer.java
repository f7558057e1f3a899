// Stand-in, compile-only (a v1_16_R2 server is not run here): the player that JsonMessage_v1_16_R2 casts to.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityPlayer;

import org.bukkit.entity.Player;

public abstract class CraftPlayer implements Player {

    public abstract EntityPlayer getHandle();
}
