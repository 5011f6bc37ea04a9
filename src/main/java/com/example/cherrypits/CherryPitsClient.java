/*
 * On the client only, a mod-bus handler links the thrown-pit entity type to ThrownItemRenderer, so
 * each thrown pit is drawn as the item it carries.
 */
package com.example.cherrypits;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = CherryPits.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class CherryPitsClient {
    private CherryPitsClient() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(CherryPits.CHERRY_PIT_ENTITY.get(), ThrownItemRenderer::new);
    }
}
