// Stand-in: a particle is its name.
package net.minecraft.core.particles;

public interface ParticleTypes {
    String CRIT = "crit";
}
