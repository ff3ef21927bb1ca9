/*
 * Registers client-side renderers on the mod event bus. The Yaomitl arrow entity is drawn by the
 * stock arrow renderer with one fixed texture, and the FOGON block entity gets
 * FogonBlockEntityRenderer. Both types are read from their registry suppliers when the event
 * fires.
 */
package com.example.examplemod;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, where client renderer classes are not
 * available.
 */
@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YaomitlRendererSetup {

    public static class YaomitlArrowRenderer extends ArrowRenderer<AbstractArrow> {
        /**
         * Points into the mod's own namespace, so the texture file has to sit at
         * textures/entity/projectiles/yaomitl.png in the mod's assets.
         */
        private static final ResourceLocation TEXTURE =
                new ResourceLocation(ExampleMod.MODID, "textures/entity/projectiles/yaomitl.png");

        public YaomitlArrowRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

        @Override
        public ResourceLocation m_5478_(AbstractArrow e) { return TEXTURE; }
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ExampleMod.YAOMITL_ARROW.get(), YaomitlArrowRenderer::new);
        event.registerBlockEntityRenderer(ExampleMod.FOGON_BE.get(), FogonBlockEntityRenderer::new);
    }
}
