// Stand-in for a CraftBukkit 1.16.4 player: a name typed at the stand-in server's console, whose
// messages are printed as "[<name>] <text>".
package org.bukkit.craftbukkit.v1_16_R3.entity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.PlayerConnection;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    private final String name;
    private final PrintStream out;
    private final Set<String> permissions = new HashSet<>();
    /** Seen by nobody else, as a vanish plugin does */
    private boolean vanished;
    private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));

    public CraftPlayer(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void vanish() {
        vanished = true;
    }

    @Override
    public boolean canSee(Player player) {
        // Unlike CraftBukkit, which checks only the players this one has hidden, a vanished player
        // is hidden from every other player.
        return player == this || !((CraftPlayer) player).vanished;
    }

    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
