// Stand-in: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> {
    /**
     * Takes any Object and keeps nothing of it, unlike the real constructor, which takes an
     * EntityRendererProvider.Context.
     */
    public ThrownItemRenderer(Object context) { }
}
