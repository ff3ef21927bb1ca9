package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VaporeraTest extends ModTest {
    /**
     * The vaporera sits one block above the fogon at pos.
     */
    final BlockPos top = pos.m_7494_();

    @BeforeEach
    void vaporeraOnAFogon() {
        set(pos, FOGON.get());
        set(top, VAPORERA.get());
    }

    VaporeraBlockEntity vaporera() { return (VaporeraBlockEntity) level.m_7702_(top); }

    /**
     * The first use swaps Items.f_42447_ in hand for Items.f_42446_. The second use takes all the
     * tamales at once.
     */
    void fill(int tamales) {
        hold(Items.f_42447_, 1);
        assertEquals(InteractionResult.CONSUME, use(top));
        assertTrue(player.m_21205_().m_150930_(Items.f_42446_));
        hold(TAMAL_VERDE_CRUDO.get(), tamales);
        assertEquals(InteractionResult.CONSUME, use(top));
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void steamsTamalesOnAFogon() {
        fill(5);
        // Cooking takes 100 ticks: not done at 99, done at 100.
        tick(99);
        assertFalse(vaporera().hasCooked());
        tick(1);
        // Taking the cooked tamales leaves the vaporera with neither water nor raw tamales.
        assertEquals(InteractionResult.CONSUME, use(top));
        assertEquals(5, has(TAMAL_VERDE_COCIDO.get()));
        assertFalse(vaporera().hasWater());
        assertFalse(vaporera().hasRaw());
    }

    @Test
    void cooksNothingWithoutAFogonBelow() {
        // With the fogon removed, nothing cooks even in 300 ticks.
        level.m_7471_(pos, false);
        fill(5);
        tick(300);
        assertFalse(vaporera().hasCooked());
        assertTrue(vaporera().hasRaw());
    }

    @Test
    void takesNoRedTamalesWhileGreenOnesAreInside() {
        fill(5);
        hold(TAMAL_ROJO_CRUDO.get(), 3);
        // Red tamales are refused while green ones are inside, and the hand keeps all 3.
        assertEquals(InteractionResult.PASS, use(top));
        assertEquals(3, player.m_21205_().m_41613_());
        emptyHands();
        // An empty-handed use gives back the raw tamales.
        use(top);
        assertEquals(5, has(TAMAL_VERDE_CRUDO.get()));
        assertFalse(vaporera().hasRaw());
    }

    @Test
    void breakingSpillsItsTamales() {
        fill(5);
        player.breakBlock(top);
        assertEquals(5, dropped(TAMAL_VERDE_CRUDO.get()));
    }

    @Test
    void saveAndLoadKeepWaterTamalesAndProgress() {
        fill(5);
        tick(40);
        VaporeraBlockEntity copy = new VaporeraBlockEntity(top, state(top));
        copy.m_142466_(vaporera().saveWithoutMetadata());
        copy.setLevel(level);
        assertTrue(copy.hasWater() && copy.hasRaw());
        // 40 ticks before saving plus 59 on the copy make 99, one short of 100. The next tick
        // finishes cooking.
        for (int i = 0; i < 59; i++) VaporeraBlockEntity.tick(level, top, state(top), copy);
        assertFalse(copy.hasCooked());
        VaporeraBlockEntity.tick(level, top, state(top), copy);
        assertEquals(5, copy.takeCooked().m_41613_());
    }
}
