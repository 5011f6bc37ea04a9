// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<String, MobEffectInstance> effects = new HashMap<>();
    private float health = 20;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public MobEffectInstance getEffect(String effect) { return effects.get(effect); }
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    /**
     * Subtracts the full amount with no armour, invulnerability time or events, unlike Minecraft's
     * hurt.
     */
    public void hurt(String source, float amount) { if (isAlive()) health -= amount; }
}
