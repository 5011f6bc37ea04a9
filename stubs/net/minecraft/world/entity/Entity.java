// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    private boolean removed;
    public boolean hurtMarked;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    /**
     * Does nothing here, unlike Minecraft, where an entity's tick runs its base update.
     */
    public void tick() { }
    public int getId() { return id; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    /**
     * Returns the floored coordinates as a Vec3, while Minecraft returns a BlockPos.
     */
    public Vec3 blockPosition() { return new Vec3(Math.floor(getX()), Math.floor(getY()), Math.floor(getZ())); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setPos(Vec3 position) { this.position = position; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setNoGravity(boolean noGravity) { } // nothing flies here
    public float getBbHeight() { return type.height; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public CompoundTag getPersistentData() { return persistentData; }
    public DamageSources damageSources() { return new DamageSources(); }

    public AABB getBoundingBox() {
        double r = type.width / 2;
        return new AABB(position.add(new Vec3(-r, 0, -r)), position.add(new Vec3(r, getBbHeight(), r)));
    }

    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        ItemEntity item = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
        level.addFreshEntity(item);
        return item;
    }

    public static class DamageSources {
        /**
         * Ignores both entities, unlike Minecraft, which builds a DamageSource that records the
         * projectile and its thrower.
         */
        public String thrown(Entity projectile, Entity thrower) { return "thrown"; } // a source is its name
    }
}
