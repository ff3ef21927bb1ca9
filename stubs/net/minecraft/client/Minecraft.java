// Stand-in for net.minecraft.client.Minecraft, written for maizmod: the client the host runs, with its renderers and what it was asked to draw.
package net.minecraft.client;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final GameRenderer f_91063_ = new GameRenderer();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }
    public ItemRenderer m_91291_() { return itemRenderer; }

    /** A resource location as the resource manager finds it: assets/NAMESPACE/PATH on the classpath, or null. */
    public InputStream openResource(ResourceLocation location) {
        return Minecraft.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath());
    }
}
