/*
 * Client-only playback of the totem effect for an entity given by its numeric id. It spawns the
 * tracking particle burst and a local sound at that entity, and it shows the item activation
 * overlay only when the id is the local player's.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Animación estilo vanilla cuando un tótem actúa: partículas alrededor del jugador y el ítem en cámara.
 */
@OnlyIn(Dist.CLIENT)
public final class ClientTotemAnimation {

    private ClientTotemAnimation() {}

    public static void play(int entityId, ItemStack totemStack) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing plays without a loaded client level or with an empty stack.
        if (mc.f_91073_ == null || totemStack.m_41619_()) {
            return;
        }
        // The id is resolved in the client level. An unknown id skips the particles and sound, but
        // the local-player check below still runs.
        Entity entity = mc.f_91073_.m_6815_(entityId);
        if (entity != null) {
            mc.f_91061_.m_107332_(entity, ParticleTypes.f_123746_, 30);
            mc.f_91073_.m_7785_(
                entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                SoundEvents.f_11860_,
                entity.m_5720_(),
                1.0F,
                1.0F,
                false
            );
        }
        LocalPlayer local = mc.f_91074_;
        if (local != null && local.m_19879_() == entityId && mc.f_91063_ != null) {
            // A copy of the stack goes to the overlay, so later changes to the caller's stack
            // don't alter what is shown.
            mc.f_91063_.m_109113_(totemStack.m_41777_());
        }
    }
}
