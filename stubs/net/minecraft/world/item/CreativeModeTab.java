// Stand-in, its builder folded in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private List<String> tabsBefore;
    private BiConsumer<Object, Consumer<ItemLike>> generator;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component title) { this.title = title; return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public CreativeModeTab withTabsBefore(String... tabs) { tabsBefore = List.of(tabs); return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> generator) { this.generator = generator; return this; }
    public CreativeModeTab build() { return this; }
    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }
    public List<String> getTabsBefore() { return tabsBefore; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Runs the generator with null parameters on every call, unlike Minecraft, where the items
        // are listed only once the tab's contents are built.
        generator.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }
}
