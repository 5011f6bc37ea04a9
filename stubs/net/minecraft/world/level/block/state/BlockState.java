// Stand-in.
package net.minecraft.world.level.block.state;

/**
 * Blocks compare by name here, unlike Minecraft, which compares Block objects.
 */
public record BlockState(String block) {
    public boolean is(String other) { return block.equals(other); }
}
