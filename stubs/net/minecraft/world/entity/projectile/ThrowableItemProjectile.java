// Stand-in, Projectile folded in; no flight: the host calls onHit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity implements ItemSupplier {
    private ItemStack item = ItemStack.EMPTY;
    private Entity owner;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.getX(), shooter.getY() + shooter.getBbHeight() * 0.85 - 0.1, shooter.getZ());
        owner = shooter;
    }

    protected abstract Item getDefaultItem();
    @Override public ItemStack getItem() { return item.isEmpty() ? new ItemStack(getDefaultItem()) : item; }
    public void setItem(ItemStack stack) { item = stack.copyWithCount(1); }
    public Entity getOwner() { return owner; }
    public void onHit(EntityHitResult result) { onHitEntity(result); }
    public void onHit(BlockHitResult result) { onHitBlock(result); }
    protected void onHitEntity(EntityHitResult result) { }
    protected void onHitBlock(BlockHitResult result) { }

    // Yaw 0 faces +z, pitch up is negative; no scatter.
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // zRot is ignored and the shooter's whole motion is added, while Minecraft adds zRot to
        // the pitch for the vertical part and adds the shooter's vertical motion only when it is
        // airborne.
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        Vec3 facing = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        setDeltaMovement(facing.scale(velocity).add(shooter.getDeltaMovement()));
    }
}
