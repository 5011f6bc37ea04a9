// Stand-in: a sound is its name.
package net.minecraft.sounds;

public interface SoundEvents {
    String SLIME_BLOCK_PLACE = "block.slime_block.place";
    String SLIME_BLOCK_FALL = "block.slime_block.fall";
    String ENDERMAN_TELEPORT = "entity.enderman.teleport";
    String GENERIC_EXTINGUISH_FIRE = "entity.generic.extinguish_fire";
}
