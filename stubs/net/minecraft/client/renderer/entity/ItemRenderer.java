// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer, written for maizmod: records each stack with its pose.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose) {}

    public final List<Rendered> rendered = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
                          MultiBufferSource buffer, Level level, int seed) {
        // Draws nothing, unlike the real renderer: it records the stack and pose, ignoring light
        // and buffers.
        rendered.add(new Rendered(stack.m_41777_(), context, new Matrix4f(pose.last())));
    }
}
