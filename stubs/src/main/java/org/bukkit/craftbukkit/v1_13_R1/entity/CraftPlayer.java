// Stand-in, compile-only (a v1_13_R1 server is not run here): the player that JsonMessage_v1_13_R1 casts to.
package org.bukkit.craftbukkit.v1_13_R1.entity;

import net.minecraft.server.v1_13_R1.EntityPlayer;

import org.bukkit.entity.Player;

public abstract class CraftPlayer implements Player {

    public abstract EntityPlayer getHandle();
}
