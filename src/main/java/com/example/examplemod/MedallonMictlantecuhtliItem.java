package com.example.examplemod;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.PacketDistributor;

public class MedallonMictlantecuhtliItem extends Item {

    public MedallonMictlantecuhtliItem(Properties props) {
        // Stacks are capped at 1, so the m_41774_(1) in tryUseTotem always leaves the hand empty.
        super(props.m_41487_(1)); // Máximo 1 por pila
    }

    /**
     * Funciona como un tótem: si el medallón está en alguna mano, lo consume,
     * cura a la entidad y le aplica efectos. Devuelve true si se usó.
     */
    public static boolean tryUseTotem(DamageSource src, LivingEntity target) {
        // Solo en el servidor y no con daño que ignora la invulnerabilidad
        if (target.m_9236_().m_5776_() || src.m_269533_(DamageTypeTags.f_268738_)) return false;

        InteractionHand foundHand = null;
        ItemStack itemCopy = ItemStack.f_41583_;

        // Buscar el medallón en ambas manos
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stackInHand = target.m_21120_(hand);
            if (stackInHand.m_41720_() instanceof MedallonMictlantecuhtliItem) {
                foundHand = hand;
                // The copy keeps the item after the original stack is shrunk to empty, so the
                // stat, trigger and packet still have an item to work with.
                itemCopy = stackInHand.m_41777_(); // copia para animación
                break;
            }
        }

        // Both checks fail when no medallion is held, and the method then returns false without
        // changing anything.
        if (foundHand != null && !itemCopy.m_41619_()) {
            ItemStack originalHandStack = target.m_21120_(foundHand);

            if (target instanceof ServerPlayer player) {
                // The stat is read from the original stack before it is consumed below.
                player.m_36246_(Stats.f_12982_.m_12902_(originalHandStack.m_41720_()));
                CriteriaTriggers.f_10551_.m_74431_(player, itemCopy);
            }

            // Animación de efecto
            ModMessages.CHANNEL.send(
                    PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> target),
                    new TotemAnimationPacket(target.m_19879_(), itemCopy));

            // Consumir el ítem antes de curar
            originalHandStack.m_41774_(1);

            // Curación y efectos
            target.m_21153_(10.0f);
            // The effects are added after m_21219_, so that call cannot remove them.
            target.m_21219_();
            target.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 250, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 0));

            return true;
        }
        return false;
    }
}
