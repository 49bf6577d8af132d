package org.bukkit;

// Stands in for the server's Bukkit API: a point in a world.
public record Location(World getWorld, double x, double y, double z) {
    public double distance(Location other) {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }
}
