package org.example;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps each player's inventory and ender chest per mode in players.yml, under
 * "<uuid>.<mode>.inventory" and "<uuid>.<mode>.enderchest", and their mode under "<uuid>.mode".
 */
public class DataManager {
    private final JavaPlugin plugin;
    private final File file;
    private final YamlConfiguration data;

    public DataManager(JavaPlugin plugin) {
        this.plugin = plugin;

        // Folder pluginu
        if (!plugin.getDataFolder().exists()) {
            //noinspection ResultOfMethodCallIgnored
            plugin.getDataFolder().mkdirs();
        }

        // Plik YAML
        file = new File(plugin.getDataFolder(), "players.yml");
        // Wczytaj plik; jeśli nie istnieje, zostanie stworzony przy zapisie
        data = YamlConfiguration.loadConfiguration(file);
    }
    /**
     * Every call writes the whole file to disk on the calling thread.
     */
    public void saveInventory(UUID uuid, String mode, ItemStack[] items) {
        data.set(uuid + "." + mode + ".inventory", items);
        save();
    }

    /**
     * Returns null when the key is absent or holds neither an ItemStack array nor the list that the
     * file gives back after a restart. Callers treat that as an empty inventory.
     */
    public ItemStack[] loadInventory(UUID uuid, String mode) {
        Object obj = data.get(uuid + "." + mode + ".inventory");
        if (obj instanceof List) obj = ((List<?>) obj).toArray(new ItemStack[0]);
        if (obj instanceof ItemStack[]) return (ItemStack[]) obj;
        return null;
    }

    public void saveEnderChest(UUID uuid, String mode, ItemStack[] items) {
        data.set(uuid + "." + mode + ".enderchest", items);
        save();
    }

    public ItemStack[] loadEnderChest(UUID uuid, String mode) {
        Object obj = data.get(uuid + "." + mode + ".enderchest");
        if (obj instanceof List) obj = ((List<?>) obj).toArray(new ItemStack[0]);
        if (obj instanceof ItemStack[]) return (ItemStack[]) obj;
        return null;
    }

    // Returns the previous mode, or null.
    public Object setMode(UUID uuid, String mode) {
        Object old = data.get(uuid + ".mode");
        data.set(uuid + ".mode", mode);
        save();
        return old;
    }

    private void save() {
        try {
            data.save(file);
        } catch (IOException e) {
            // A failed write is only logged. The value stays in memory and goes out with the next
            // successful save.
            plugin.getLogger().severe("Nie udało się zapisać danych graczy!");
            e.printStackTrace();
        }
    }
}
