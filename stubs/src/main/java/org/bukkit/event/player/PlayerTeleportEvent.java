package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

// Stands in for the server's Bukkit API: a player teleports to a location.
public record PlayerTeleportEvent(Player getPlayer, Location getTo) {
}
