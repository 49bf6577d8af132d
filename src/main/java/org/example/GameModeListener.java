package org.example;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

/**
 * Swaps a player's inventory and ender chest when they teleport within 2 blocks of an armor stand
 * named "anarchia" or "PvP".
 */
public class GameModeListener implements Listener {

    private final GameModeMenager manager;

    public GameModeListener(GameModeMenager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onTeleport(PlayerTeleportEvent event) {
        Player player = event.getPlayer();
        Location to = event.getTo();

        // Without a destination world there is no stand to match.
        if (to == null || to.getWorld() == null) {
            return;
        }

        // Szukamy ArmorStandów w pobliżu celu teleportacji
        for (ArmorStand stand : to.getWorld().getEntitiesByClass(ArmorStand.class)) {
            // Czy stand stoi blisko punktu docelowego (np. 2 bloki)
            if (stand.getLocation().distance(to) <= 2.0) {
                String name = stand.getCustomName();
                if (name == null) continue;

                // Names match case-sensitively. Saving must run before loading, since loading
                // overwrites the live contents. A player already in the mode keeps their items.
                if (name.equals("anarchia")) {
                    if (!manager.enterMode(player, name)) return;
                    // Zapisz itemki i EC gracza do trybu PvP
                    manager.savePvpInventory(player);
                    manager.savePvpEnderChest(player);

                    // Wczytaj itemki i EC gracza dla anarchii
                    manager.loadAnarchiaInventory(player);
                    manager.loadAnarchiaEnderChest(player);
                    // Only the first matching stand in iteration order counts.
                    return; // wystarczy jeden stand
                } else if (name.equals("PvP")) {
                    if (!manager.enterMode(player, name)) return;
                    // Zapisz itemki i EC gracza do trybu anarchii
                    manager.saveAnarchiaInventory(player);
                    manager.saveAnarchiaEnderChest(player);

                    // Wczytaj itemki i EC gracza dla PvP
                    manager.loadPvpInventory(player);
                    manager.loadPvpEnderChest(player);
                    return;
                }
            }
        }
    }
}
