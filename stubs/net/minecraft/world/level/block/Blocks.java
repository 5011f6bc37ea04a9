// Stand-in: a block is its name.
package net.minecraft.world.level.block;

/**
 * Blocks are plain name strings here, not Minecraft's Block objects.
 */
public interface Blocks {
    String CHERRY_LEAVES = "cherry_leaves";
    String OAK_LEAVES = "oak_leaves";
    String SPRUCE_LEAVES = "spruce_leaves";
}
