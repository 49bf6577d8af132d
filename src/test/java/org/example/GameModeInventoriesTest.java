/*
 * Enables the plug-in on a temporary folder, fires teleport events beside named armor stands and
 * compares both inventories as text. The tests expect a teleport close to a stand named exactly
 * "anarchia" or "PvP" to swap in that mode's saved items, other teleports to change nothing, saved
 * items to survive a restart, and a failed write to log SEVERE once.
 */
package org.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameModeInventoriesTest {
    @TempDir
    File folder;
    /**
     * JUnit makes one instance per test, so a second start() in a test adds another pair of stands
     * at the same spots.
     */
    private final World world = new World();
    /**
     * Not final because the restart test replaces it with a new Player of the same name.
     */
    private Player player = new Player("steve");

    // Enables the plug-in as the server does, with "anarchia" at x 0 and the given name at x 100.
    private Server start(String secondStand) {
        Server server = new Server();
        main plugin = new main();
        plugin.init(server, folder);
        plugin.onEnable();
        world.addEntity(new ArmorStand(new Location(world, 0, 64, 0), "anarchia"));
        world.addEntity(new ArmorStand(new Location(world, 100, 64, 0), secondStand));
        return server;
    }

    private void teleport(Server server, World world, double x) {
        server.getPluginManager().callEvent(new PlayerTeleportEvent(player, new Location(world, x, 64, 0)));
    }

    /**
     * Puts one item in slot 0 and five of another in ender chest slot 3, and returns the snapshot
     * for later comparison.
     */
    private String give(Player player, String item, String enderItem) {
        player.getInventory().setItem(0, new ItemStack(item, 1));
        player.getEnderChest().setItem(3, new ItemStack(enderItem, 5));
        return show(player);
    }

    private static String show(Player player) {
        // Compared as text because the stub ItemStack has no equals, and empty slots print as
        // null.
        return Arrays.toString(player.getInventory().getContents())
                + Arrays.toString(player.getEnderChest().getContents());
    }

    @Test
    void teleportSwapsInventoryAndEnderChestBetweenModes() {
        Server server = start("PvP");
        String pvp = give(player, "DIAMOND_SWORD", "GOLDEN_APPLE");

        teleport(server, world, 1);
        // A never-used player gives the all-empty text, so entering anarchia must clear both
        // inventories.
        assertEquals(show(new Player("alex")), show(player));
        String anarchia = give(player, "DIRT", "TNT");

        teleport(server, world, 101);
        assertEquals(pvp, show(player));
        teleport(server, world, 0);
        assertEquals(anarchia, show(player));
        teleport(server, world, 1);
        teleport(server, world, 101);
        assertEquals(pvp, show(player));
    }

    @Test
    void teleportNotNextToAModeStandKeepsTheInventory() {
        Server server = start("pvp");
        world.addEntity(new ArmorStand(new Location(world, 200, 64, 0), null));
        String before = give(player, "DIAMOND_SWORD", "GOLDEN_APPLE");

        // 2.5 blocks from the anarchia stand is out of range, the stand at 100 is named "pvp" and
        // must not match "PvP", the one at 200 has no name, and the last location has no world.
        teleport(server, world, 2.5);
        teleport(server, world, 100);
        teleport(server, world, 200);
        teleport(server, null, 0);
        assertEquals(before, show(player));
    }

    @Test
    void savedInventoriesComeBackAfterARestart() {
        String pvp = give(player, "DIAMOND_SWORD", "GOLDEN_APPLE");
        teleport(start("PvP"), world, 1);

        Server restarted = start("PvP");
        // The stub derives the UUID from the name, so the saved sets are found again.
        player = new Player("steve");
        teleport(restarted, world, 1);
        teleport(restarted, world, 101);
        assertEquals(pvp, show(player));
    }

    @Test
    void aFailedWriteIsLoggedAndKeptInMemory() {
        // A directory where the data file belongs makes the save fail.
        new File(folder, "players.yml").mkdir();
        main plugin = new main();
        plugin.init(new Server(), folder);
        List<Level> levels = new ArrayList<>();
        plugin.getLogger().setFilter(record -> levels.add(record.getLevel()));
        DataManager data = new DataManager(plugin);
        ItemStack[] items = {new ItemStack("DIRT", 64)};
        UUID uuid = UUID.randomUUID();

        data.saveInventory(uuid, "pvp", items);
        assertEquals(List.of(Level.SEVERE), levels);
        // The very same array must come back, so it is read from memory, not from the file.
        assertSame(items, data.loadInventory(uuid, "pvp"));
    }
}
