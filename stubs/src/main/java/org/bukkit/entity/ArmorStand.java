package org.bukkit.entity;

import org.bukkit.Location;

// Stands in for the server's Bukkit API: an armor stand; the custom name may be null.
public record ArmorStand(Location getLocation, String getCustomName) {
}
