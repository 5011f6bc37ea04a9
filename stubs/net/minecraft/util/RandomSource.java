// Stand-in.
package net.minecraft.util;

/**
 * A class built on java.util.Random, while Minecraft's RandomSource is an interface obtained
 * through its static create methods.
 */
public class RandomSource extends java.util.Random {
    public RandomSource(long seed) { super(seed); }
}
