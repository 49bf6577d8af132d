package org.bukkit.inventory;

import java.util.Arrays;

// Stands in for the server's Bukkit API: a fixed number of slots, null where empty.
public class Inventory {
    private final ItemStack[] slots;

    public Inventory(int size) {
        slots = new ItemStack[size];
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    public void setContents(ItemStack[] items) {
        clear();
        System.arraycopy(items, 0, slots, 0, Math.min(items.length, slots.length));
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    public void clear() {
        Arrays.fill(slots, null);
    }
}
