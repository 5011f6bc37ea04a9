/*
 * Implements one projectile entity shared by every throwable pit item, and picks its behaviour
 * from the item stack it carries each time type() is called. Block hits reflect the velocity and
 * count bounces until maxBounces(), then finishAfterBounces() ends the flight. Entity hits
 * dispatch to plain damage, an explosion, poison, sticking, or an owner–target swap. Sticking
 * stores the target id and a countdown that tick() uses on the server, keeping the pit at the
 * target's mid-height until it explodes. Hit effects run only on the server, while the client adds
 * crit particles in flight.
 */
package com.example.cherrypits;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class CherryPitEntity extends ThrowableItemProjectile implements ItemSupplier {
    /**
     * Counts block hits since launch and is compared against maxBounces() after each increment.
     */
    private int bounceCount;
    /**
     * Countdown in ticks while stuck; it is set to 60 (3 seconds at 20 ticks per second) by
     * stickTo.
     */
    private int stickyTicks;
    // Id of the entity this pit is stuck to, or -1 while in flight
    private int stickyTargetId = -1;

    public CherryPitEntity(EntityType<CherryPitEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Passes the thrower as owner, which getOwner() later reads for damage attribution, the ender
     * swap and the poison-area exclusion.
     */
    public CherryPitEntity(EntityType<CherryPitEntity> type, Level level, LivingEntity shooter) {
        super(type, shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        return CherryPits.CHERRY_PIT.get();
    }

    /**
     * Maps the carried item back to a variant by identity against the registered holders, so any
     * other item falls back to CHERRY_PIT; a new variant needs a branch here as well as its
     * registration.
     */
    private ProjectileType type() {
        Item item = getItem().getItem();
        if (item == CherryPits.PEACH_PIT.get()) return ProjectileType.PEACH_PIT;
        if (item == CherryPits.CONE.get()) return ProjectileType.CONE;
        if (item == CherryPits.EXPLOSIVE_PIT.get()) return ProjectileType.EXPLOSIVE_PIT;
        if (item == CherryPits.POISON_PIT.get()) return ProjectileType.POISON_PIT;
        if (item == CherryPits.STICKY_PIT.get()) return ProjectileType.STICKY_PIT;
        if (item == CherryPits.ENDER_PIT.get()) return ProjectileType.ENDER_PIT;
        if (item == CherryPits.SLIME_PIT.get()) return ProjectileType.SLIME_PIT;
        return ProjectileType.CHERRY_PIT;
    }

    /**
     * Used only by the default entity-hit branch, so CHERRY_PIT and SLIME_PIT deal 4.0, PEACH_PIT
     * 8.0 and CONE 6.0.
     */
    private float damage() {
        return switch (type()) {
            case PEACH_PIT -> 8.0F;
            case CONE -> 6.0F;
            default -> 4.0F;
        };
    }

    /**
     * The counter is incremented before this check, so with a limit of 4 the fourth block hit ends
     * the flight after three reflections.
     */
    private int maxBounces() {
        return type() == ProjectileType.SLIME_PIT ? 10 : 4;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // The client sees the same hit but must not apply damage, effects or discards.
        if (level().isClientSide()) {
            return;
        }

        Entity target = result.getEntity();
        switch (type()) {
            case EXPLOSIVE_PIT -> explode();
            case POISON_PIT -> poison(target);
            case STICKY_PIT -> stickTo(target);
            case ENDER_PIT -> swapWithTarget(target);
            default -> {
                if (target instanceof LivingEntity living) {
                    living.hurt(damageSources().thrown(this, getOwner()), damage());
                }
                discard();
            }
        }
    }

    /**
     * Non-living targets consume the pit without effect; living ones freeze it at their mid-height
     * with gravity off, and tick() takes over from there.
     */
    private void stickTo(Entity target) {
        if (!(target instanceof LivingEntity)) {
            discard();
            return;
        }
        stickyTargetId = target.getId();
        stickyTicks = 20 * 3;
        setNoGravity(true);
        setDeltaMovement(Vec3.ZERO);
        setPos(target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ());
        level().playSound(null, blockPosition(), SoundEvents.SLIME_BLOCK_PLACE, SoundSource.NEUTRAL, 0.7F, 1.0F);
    }

    private void swapWithTarget(Entity target) {
        Entity owner = getOwner();
        // The swap needs a living, alive target and an owner that is a different entity; any
        // failed check just removes the pit.
        if (!(target instanceof LivingEntity) || owner == null || !target.isAlive() || owner == target) {
            discard();
            return;
        }

        // The owner's position and rotation are captured before either teleport, because the owner
        // moves first and its old values would otherwise be lost.
        Vec3 ownerPos = owner.position();
        float ownerYaw = owner.getYRot();
        float ownerPitch = owner.getXRot();
        owner.teleportTo(target.getX(), target.getY(), target.getZ());
        target.teleportTo(ownerPos.x, ownerPos.y, ownerPos.z);
        target.setYRot(ownerYaw);
        target.setXRot(ownerPitch);
        if (target instanceof LivingEntity living) {
            living.hurtMarked = true;
        }
        level().playSound(null, owner.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 0.8F, 1.0F);
        discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        if (level().isClientSide()) {
            return;
        }

        bounceCount++;
        // Reaching the limit hands off to the variant's end effect instead of reflecting again.
        if (bounceCount >= maxBounces()) {
            finishAfterBounces();
            return;
        }

        // Reflect the velocity off the hit face and damp (or, for slime, boost) it
        Vec3 velocity = getDeltaMovement();
        // Builds the unit normal of the struck face, e.g. (0, 1, 0) for a top face.
        Vec3 normal = new Vec3(result.getDirection().getStepX(), result.getDirection().getStepY(), result.getDirection().getStepZ());
        double dot = velocity.dot(normal);
        double multiplier = type() == ProjectileType.SLIME_PIT ? 1.1 : 0.72;
        // Mirror formula v - 2(v·n)n, then scaled: v = (0.5, -1, 0) on a top face gives dot -1,
        // reflected (0.5, 1, 0), times 0.72 = (0.36, 0.72, 0); slime scales by 1.1 and speeds up
        // each bounce.
        Vec3 reflected = velocity.subtract(normal.scale(2.0 * dot)).scale(multiplier);
        // A squared length below 0.01 means a speed under 0.1, so the pit is pushed out along the
        // normal at 0.25 so that it does not lie in the block.
        if (reflected.lengthSqr() < 0.01) {
            reflected = normal.scale(0.25);
        }
        setDeltaMovement(reflected);
        // Restarts 0.03 off the face so the next tick begins outside the block just hit.
        setPos(result.getLocation().add(normal.scale(0.03)));
        // Slime pitch rises with each bounce, e.g. 1.0 + 5 × 0.08 = 1.4 on the fifth.
        level().playSound(null, blockPosition(), SoundEvents.SLIME_BLOCK_FALL, SoundSource.BLOCKS, 0.35F, type() == ProjectileType.SLIME_PIT ? 1.0F + bounceCount * 0.08F : 1.25F);
    }

    private void finishAfterBounces() {
        switch (type()) {
            case EXPLOSIVE_PIT -> explode();
            case POISON_PIT -> poisonArea();
            default -> discard();
        }
    }

    private void explode() {
        level().explode(this, getX(), getY(), getZ(), 2.0F, Level.ExplosionInteraction.MOB);
        discard();
    }

    private void poison(Entity target) {
        if (target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
        }
        level().playSound(null, blockPosition(), SoundEvents.GENERIC_EXTINGUISH_FIRE, SoundSource.NEUTRAL, 0.5F, 1.0F);
        discard();
    }

    private void poisonArea() {
        // Searches the pit's box grown by 2.5 blocks on each side, leaving out the thrower; poison
        // lasts 100 ticks at amplifier 0.
        List<LivingEntity> entities = level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(2.5), entity -> entity != getOwner());
        for (LivingEntity living : entities) {
            living.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
        }
        level().playSound(null, blockPosition(), SoundEvents.GENERIC_EXTINGUISH_FIRE, SoundSource.NEUTRAL, 0.5F, 1.0F);
        discard();
    }

    @Override
    public void tick() {
        // The stuck state is only ever set on the server, so the client keeps running normal
        // projectile movement.
        if (stickyTargetId >= 0) {
            if (level().isClientSide()) {
                super.tick();
                return;
            }
            // The target is looked up again by id each tick; if it is gone or dead the pit
            // disappears without exploding.
            Entity target = level().getEntity(stickyTargetId);
            if (!(target instanceof LivingEntity living) || !living.isAlive()) {
                discard();
                return;
            }
            setPos(living.getX(), living.getY() + living.getBbHeight() * 0.5, living.getZ());
            setDeltaMovement(Vec3.ZERO);
            // The super tick is skipped while stuck, so no movement or collision runs; the pit
            // only follows the target until the countdown reaches zero.
            if (--stickyTicks <= 0) {
                explode();
            }
            return;
        }
        super.tick();
        if (level().isClientSide()) {
            level().addParticle(ParticleTypes.CRIT, getX(), getY(), getZ(), 0.0, 0.0, 0.0);
        }
    }
}
