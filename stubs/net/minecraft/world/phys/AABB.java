// Stand-in.
package net.minecraft.world.phys;

/**
 * Corners are two Vec3 fields here, not Minecraft's six doubles.
 */
public class AABB {
    public final Vec3 min, max;

    public AABB(Vec3 min, Vec3 max) { this.min = min; this.max = max; }
    public AABB inflate(double d) { return new AABB(min.add(new Vec3(-d, -d, -d)), max.add(new Vec3(d, d, d))); }

    public boolean intersects(AABB o) {
        return min.x < o.max.x && o.min.x < max.x && min.y < o.max.y && o.min.y < max.y && min.z < o.max.z && o.min.z < max.z;
    }
}
