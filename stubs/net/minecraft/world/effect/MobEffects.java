// Stand-in: an effect is its name.
package net.minecraft.world.effect;

public interface MobEffects {
    String POISON = "poison";
}
