/*
 * Bukkit's Server is an interface with no console loop, while this main() reads one command per
 * line, creates players by name on first use, and prints a command's runtime exception instead of
 * stopping.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stands in for the server's Bukkit API; main() is a console server with one world that enables
// the plug-in that plugin.yml names.
public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(server, new File("plugins", description.get("name")));
        plugin.onEnable();

        World world = new World();
        Map<String, Player> players = new HashMap<>();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] a = input.nextLine().trim().split(" +");
            if (a[0].equals("stop")) break;
            try {
                Player player = a.length > 1 && !a[0].equals("stand") ? players.computeIfAbsent(a[1], Player::new) : null;
                switch (a[0]) {
                    case "stand" -> world.addEntity(new ArmorStand(at(world, a), a[1]));
                    case "give" -> player.getInventory().setItem(Integer.parseInt(a[2]), item(a));
                    case "ender" -> player.getEnderChest().setItem(Integer.parseInt(a[2]), item(a));
                    case "tp" -> server.getPluginManager().callEvent(new PlayerTeleportEvent(player, at(world, a)));
                    case "show" -> System.out.println(a[1] + ": inventory " + items(player.getInventory())
                            + ", ender chest " + items(player.getEnderChest()));
                    default -> System.out.println("Unknown command: " + a[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("Command failed: " + e);
            }
        }
        plugin.onDisable();
    }

    private static Location at(World world, String[] a) {
        return new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
    }

    private static ItemStack item(String[] a) {
        return new ItemStack(a[3], Integer.parseInt(a[4]));
    }

    private static Object items(Inventory inventory) {
        return Arrays.stream(inventory.getContents()).filter(Objects::nonNull).toList();
    }
}
