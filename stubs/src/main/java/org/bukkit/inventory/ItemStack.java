package org.bukkit.inventory;

// Stands in for the server's Bukkit API: an amount of one material, a bean that SnakeYAML stores.
public class ItemStack {
    public String type;
    public int amount;

    public ItemStack() {
    }

    public ItemStack(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
