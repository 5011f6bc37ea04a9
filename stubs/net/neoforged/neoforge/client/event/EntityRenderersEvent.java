// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public final Map<EntityType<?>, Function<Object, ?>> renderers = new HashMap<>();

        /**
         * Takes a plain Function, unlike NeoForge, which takes an EntityRendererProvider.
         */
        public <T extends Entity & ItemSupplier> void registerEntityRenderer(EntityType<T> type, Function<Object, ThrownItemRenderer<T>> provider) {
            renderers.put(type, provider);
        }
    }
}
