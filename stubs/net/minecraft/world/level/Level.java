// Stand-in: entities, and a record of sounds, particles and explosions.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class Level {
    public final RandomSource random;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide, long seed) { this.clientSide = clientSide; random = new RandomSource(seed); }
    public boolean isClientSide() { return clientSide; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Entity getEntity(int id) { return getEntitiesOfClass(Entity.class, null, e -> e.getId() == id).stream().findFirst().orElse(null); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        // A null box matches every entity here, while Minecraft searches only inside the given
        // box.
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && (box == null || box.intersects(e.getBoundingBox())))
                .map(type::cast).filter(filter).toList();
    }

    public void playSound(Player player, Vec3 at, String sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound, pitch)); }
    public void addParticle(String particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    /**
     * Only the power is recorded, and nothing is damaged or broken, unlike Minecraft's explode.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) { explosions.add(new Explosion(power)); }

    public enum ExplosionInteraction { MOB }

    public record Sound(String sound, float pitch) { }

    public record Explosion(float power) { }
}
