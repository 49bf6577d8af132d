/*
 * Switches a player's inventory and ender chest between two stored sets, keyed "anarchia" and
 * "pvp", on top of DataManager. Save methods put the array from getContents into a per-player map
 * and write it to the data file. Load methods read only from the file and replace the live
 * contents. enterMode records the mode and reports whether it changed, so callers run it first,
 * then save the old set before loading the new one, because loading overwrites what saving must
 * capture.
 */
package org.example;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GameModeMenager {

    private final DataManager dataManager;

    private final Map<UUID, ItemStack[]> anarchiaInventories = new HashMap<>();
    private final Map<UUID, ItemStack[]> pvpInventories = new HashMap<>();

    private final Map<UUID, ItemStack[]> anarchiaEnderChests = new HashMap<>();
    private final Map<UUID, ItemStack[]> pvpEnderChests = new HashMap<>();

    public GameModeMenager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void saveAnarchiaInventory(Player player) {
        ItemStack[] contents = player.getInventory().getContents();
        anarchiaInventories.put(player.getUniqueId(), contents);
        // Each DataManager save call rewrites the whole players.yml, so one mode switch writes the
        // file three times: once for the mode, once for the inventory and once for the ender
        // chest.
        dataManager.saveInventory(player.getUniqueId(), "anarchia", contents);
    }

    public void savePvpInventory(Player player) {
        ItemStack[] contents = player.getInventory().getContents();
        pvpInventories.put(player.getUniqueId(), contents);
        dataManager.saveInventory(player.getUniqueId(), "pvp", contents);
    }

    // False when already in this mode.
    public boolean enterMode(Player player, String mode) {
        // setMode stores the new mode at once and returns the old value, and equals on a null old
        // value gives false, so a first entry counts as a change. Example: stored "PvP" with mode
        // "anarchia" gives true, while stored "anarchia" gives false.
        return !mode.equals(dataManager.setMode(player.getUniqueId(), mode));
    }

    public void loadAnarchiaInventory(Player player) {
        ItemStack[] contents = dataManager.loadInventory(player.getUniqueId(), "anarchia");

        // A null result means nothing usable is stored for this mode, so the inventory is cleared
        // rather than keeping the items of the mode just left.
        if (contents != null) {
            player.getInventory().setContents(contents);
        } else {
            player.getInventory().clear(); // gracz nie miał itemów w anarchii → czysty ekwipunek
        }
    }

    public void loadPvpInventory(Player player) {
        ItemStack[] contents = dataManager.loadInventory(player.getUniqueId(), "pvp");
        if (contents != null) {
            player.getInventory().setContents(contents);
        } else {
            player.getInventory().clear();
        }
    }

    public void saveAnarchiaEnderChest(Player player) {
        ItemStack[] contents = player.getEnderChest().getContents();
        anarchiaEnderChests.put(player.getUniqueId(), contents);
        dataManager.saveEnderChest(player.getUniqueId(), "anarchia", contents);
    }

    public void savePvpEnderChest(Player player) {
        ItemStack[] contents = player.getEnderChest().getContents();
        pvpEnderChests.put(player.getUniqueId(), contents);
        dataManager.saveEnderChest(player.getUniqueId(), "pvp", contents);
    }

    public void loadAnarchiaEnderChest(Player player) {
        ItemStack[] contents = dataManager.loadEnderChest(player.getUniqueId(), "anarchia");
        if (contents != null) {
            player.getEnderChest().setContents(contents);
        } else {
            player.getEnderChest().clear();
        }
    }

    public void loadPvpEnderChest(Player player) {
        ItemStack[] contents = dataManager.loadEnderChest(player.getUniqueId(), "pvp");
        if (contents != null) {
            player.getEnderChest().setContents(contents);
        } else {
            player.getEnderChest().clear();
        }
    }
}
