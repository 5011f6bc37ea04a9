// Stand-in: 36 slots; a stack added takes an empty one.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.*;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.length; i++) {
            // Never merges into a matching stack, which Minecraft's Inventory.add tries before it
            // uses an empty slot.
            if (items[i].isEmpty()) {
                items[i] = stack;
                return true;
            }
        }
        return false;
    }
}
