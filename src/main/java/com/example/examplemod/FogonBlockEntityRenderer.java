/*
 * Draws each non-empty fogon slot as an item laid on the block, in a 2×2 grid. The grid's centre,
 * spacing, height, rotations, scale and flip come from a per-facing config. The facing is read
 * from the block state every frame, so a rotated block picks its matching layout.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class FogonBlockEntityRenderer implements BlockEntityRenderer<FogonBlockEntity> {
    public FogonBlockEntityRenderer(BlockEntityRendererProvider.Context c) {}

    private static float[][] getPositions(float e) {
        // The order matches slots 0–3. For example, an offset of 0.2 puts slot 0 at (-0.2, -0.2)
        // and slot 3 at (0.2, 0.2) around the configured centre.
        return new float[][]{{-e, -e}, {e, -e}, {-e, e}, {e, e}};
    }

    @Override
    public void m_6922_(FogonBlockEntity be, float pTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        ItemStackHandler handler = be.getHandler();
        Direction facing = be.m_58900_().m_61143_(FogonBlock.FACING);
        FogonConfig.DirConfig cfg = FogonConfig.get(facing);
        float[][] offsets = getPositions(cfg.offset);

        for (int i = 0; i < 4; i++) {
            ItemStack stack = handler.getStackInSlot(i);
            if (stack.m_41619_()) continue;

            // Pushing and popping per item keeps each slot's transforms from carrying over to the
            // next.
            pose.m_85836_();
            pose.m_252880_(cfg.centerX + offsets[i][0], cfg.height, cfg.centerZ + offsets[i][1]);
            // A base of 90 degrees about X lays the item flat, with the config's tilt added on
            // top; the rotations apply in X, Y, Z order.
            pose.m_252781_(Axis.f_252529_.m_252977_(90.0F + cfg.xRot));
            // flipH adds a half turn about Y.
            float fY = cfg.yRot + (cfg.flipH ? 180.0F : 0.0F);
            pose.m_252781_(Axis.f_252436_.m_252977_(fY));
            pose.m_252781_(Axis.f_252403_.m_252977_(cfg.zRot));
            pose.m_85841_(cfg.scale, cfg.scale, cfg.scale);
            // Drawn with the ground display context and a fixed seed of 0.
            Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.GROUND, light, overlay, pose, buffer, be.m_58904_(), 0);
            pose.m_85849_();
        }
    }
}
