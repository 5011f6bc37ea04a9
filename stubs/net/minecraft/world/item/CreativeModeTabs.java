// Stand-in: a tab is its name.
package net.minecraft.world.item;

public interface CreativeModeTabs {
    String COMBAT = "combat";
}
