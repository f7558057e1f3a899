package me.renlario.ultracustomlist.utils;

import org.bukkit.Bukkit;

/**
 * The server versions the plugin supports, named as the server class's package names them
 * (org.bukkit.craftbukkit.v1_16_R3).
 */
public enum NMSVersion {
	v1_8_R1, v1_8_R2, v1_8_R3, v1_9_R1, v1_9_R2, v1_10_R1, v1_11_R1, v1_12_R1, v1_13_R1, v1_13_R2, v1_14_R1, v1_15_R1, v1_16_R1, v1_16_R2, v1_16_R3;
	
	// Returns null when the server's package names no supported version
	public static NMSVersion getNMSVersion() {
		String packageName = Bukkit.getServer().getClass().getPackage().getName();
		try {
			return valueOf(packageName.substring(packageName.lastIndexOf(".") + 1));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
	
	public static boolean isValid() {
		return getNMSVersion() != null;
	}
	
	public static String getSpigotVersion() {
		return Bukkit.getServer().getVersion();
	}
}
