/*
 * Checks the medallion in either hand, damage it cannot stop, death without it, and pig drops. In
 * each saving case the player survives a 50-point hit at 10 health with the medallion used up, and
 * the same use is followed to the stat, the trigger record, and the particle, sound and item
 * activation seen on the client. The pig test samples 200 kills per looting value and checks the
 * smallest and largest manteca drop.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.UsedTotemTrigger;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import org.junit.jupiter.api.Test;

class MedallonPigTest extends ModTest {
    @Test
    void medallionInEitherHandSavesFromDeathWithTheClientShown() {
        for (InteractionHand hand : InteractionHand.values()) {
            // A fresh world for each hand so the stat count and recorded lists start clean.
            newWorld();
            Minecraft client = Minecraft.m_91087_();
            hold(hand, MEDALLON_MICTLANTECUHTLI.get(), 1);
            // Adds an effect with amplifier 4 and 9999 ticks so its replacement below can be seen.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 9999, 4));
            assertTrue(player.hurt(new DamageSource(0), 50));

            assertFalse(player.isDead());
            assertEquals(10.0f, player.getHealth());
            assertTrue(player.m_21120_(hand).m_41619_());
            // Exactly four effects remain, so the effect added before the hit was replaced by the
            // 250-tick, amplifier-1 one.
            assertEquals(Map.of(MobEffects.f_19607_, "800/0", MobEffects.f_19612_, "250/1", MobEffects.f_19613_, "200/0", MobEffects.f_216964_, "200/0"),
                    player.getActiveEffectsMap().values().stream().collect(Collectors.toMap(MobEffectInstance::getEffect, e -> e.getDuration() + "/" + e.getAmplifier())));
            assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(MEDALLON_MICTLANTECUHTLI.get())));
            // Reads the newest trigger record, so earlier records do not matter.
            UsedTotemTrigger.Triggered trigger = CriteriaTriggers.f_10551_.triggered.get(CriteriaTriggers.f_10551_.triggered.size() - 1);
            assertSame(player, trigger.player());
            assertTrue(trigger.item().m_150930_(MEDALLON_MICTLANTECUHTLI.get()));

            // The newest emitter must be attached to the client's f_91074_ entity with the
            // expected particle.
            var emitter = client.f_91061_.emitters.get(client.f_91061_.emitters.size() - 1);
            assertSame(client.f_91074_, emitter.entity());
            assertSame(ParticleTypes.f_123746_, emitter.particle());
            assertEquals(SoundEvents.f_11860_, client.f_91073_.playedSounds.get(client.f_91073_.playedSounds.size() - 1).sound());
            assertTrue(client.f_91063_.itemActivations.get(client.f_91063_.itemActivations.size() - 1).m_150930_(MEDALLON_MICTLANTECUHTLI.get()));
        }
    }

    @Test
    void bypassingDamageOrNoMedallionKills() {
        hold(MEDALLON_MICTLANTECUHTLI.get(), 1);
        // Damage tagged with DamageTypeTags.f_268738_ kills even with the medallion, and the
        // medallion is not used.
        player.hurt(new DamageSource(0, DamageTypeTags.f_268738_), 50);
        assertTrue(player.isDead());
        assertEquals(1, player.m_21205_().m_41613_());

        newWorld();
        player.hurt(new DamageSource(0), 50);
        assertTrue(player.isDead());
    }

    @Test
    void pigsDropMantecaWithinItsBounds() {
        // For looting 0 and 2 the drop must range from 1 to 2 + looting; the loop value is passed
        // to DamageSource.
        for (int looting : new int[]{0, 2}) {
            int min = Integer.MAX_VALUE, max = 0;
            for (int i = 0; i < 200; i++) {
                int before = dropped(MANTECA_CERDO.get());
                Pig pig = EntityType.PIG.create(level);
                pig.hurt(new DamageSource(looting), 50);
                // Measured as the change in dropped() since before this pig, so earlier pigs do
                // not count.
                int manteca = dropped(MANTECA_CERDO.get()) - before;
                min = Math.min(min, manteca);
                max = Math.max(max, manteca);
            }
            // Passing depends on the 200 samples reaching both bounds.
            assertEquals(1, min);
            assertEquals(2 + looting, max);
        }
    }
}
