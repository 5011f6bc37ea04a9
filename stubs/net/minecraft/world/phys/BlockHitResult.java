// Stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public record BlockHitResult(Vec3 getLocation, Direction getDirection) {
}
