/*
 * Carries an entity id and an item stack so that ClientTotemAnimation.play can run with them. The
 * buffer constructor reads the id and then the stack, the same order encode writes them. handle
 * queues the work on the context, runs it only on Dist.CLIENT, and marks the packet handled.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class TotemAnimationPacket {
    private final int entityId;
    private final ItemStack stack;

    public TotemAnimationPacket(int entityId, ItemStack stack) {
        this.entityId = entityId;
        this.stack = stack.m_41777_();
    }

    public TotemAnimationPacket(FriendlyByteBuf buf) {
        this.entityId = buf.m_130242_();
        this.stack = buf.m_130267_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(this.entityId);
        buf.m_130055_(this.stack);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            ClientTotemAnimation.play(entityId, stack);
        }));
        ctx.get().setPacketHandled(true);
    }
}
