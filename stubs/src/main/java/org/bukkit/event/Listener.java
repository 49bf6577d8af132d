package org.bukkit.event;

// Stands in for the server's Bukkit API: marks a class whose @EventHandler methods take events.
public interface Listener {
}
