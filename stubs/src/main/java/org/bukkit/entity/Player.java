package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.inventory.Inventory;

// Stands in for the server's Bukkit API: a player with an inventory and an ender chest.
public class Player {
    private final UUID uuid;
    private final Inventory inventory = new Inventory(41);
    private final Inventory enderChest = new Inventory(27);

    public Player(String name) {
        // As on an offline-mode server, so a name keeps its UUID after a restart.
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }
}
