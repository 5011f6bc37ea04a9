// Stand-in.
package net.minecraft.world.item;

public interface Items {
    Item WRITTEN_BOOK = new Item(new Item.Properties());
}
