/*
 * Tests the milpa plant blocks: each test plants a milpa at pos over a Blocks.f_50093_ block,
 * grows it by bonemeal or level ticks, and reads positions pos.m_6630_(0) to (3) as one age/part
 * string, which the break tests compare with the item entities left in the level.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class MilpaTest extends ModTest {
    Block plant(Block milpa) {
        set(pos.m_7495_(), Blocks.f_50093_);
        set(pos, milpa);
        return milpa;
    }

    /** "age/part" of each block from the base up, "-" for anything else. */
    String layout() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            var st = state(pos.m_6630_(i));
            // Blocks that are not milpa blocks, air included, print "-"; trim drops the last
            // space, so age 2 with one part above gives "2/0 2/1 - -".
            s.append(st.m_60734_() instanceof MilpaBaseBlock ? st.m_61143_(MilpaBaseBlock.AGE) + "/" + st.m_61143_(MilpaBaseBlock.PART) : "-").append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Ignores the boolean that applyBonemeal returns.
     */
    void grow(int times) { for (int i = 0; i < times; i++) level.applyBonemeal(pos); }

    @Test
    void bonemealGrowsTheBaseToAMatureFourBlockPlant() {
        plant(MILPA_AZUL.get());
        assertEquals("0/0 - - -", layout());
        grow(1);
        assertEquals("1/0 - - -", layout());
        grow(1);
        // Per these assertions every block shares the base's age, and age 2 is the first stage
        // with a second block.
        assertEquals("2/0 2/1 - -", layout());
        grow(1);
        assertEquals("3/0 3/1 3/2 3/3", layout());
        grow(1);
        assertEquals("4/0 4/1 4/2 4/3", layout());
        assertFalse(level.applyBonemeal(pos));
        assertFalse(state(pos.m_7494_()).m_60710_(level, pos));
        assertFalse(MILPA_AZUL.get().m_7898_(MILPA_AZUL.get().m_49966_(), level, pos.m_6630_(5)));
    }

    @Test
    void randomTicksGrowItAndGrowthWaitsForFreeSpace() {
        plant(MILPA_CRIOLLA.get());
        // Random ticks are unpredictable, so this stops at the two-block stage or after 300 ticks,
        // whichever comes first.
        for (int i = 0; i < 300 && !layout().equals("2/0 2/1 - -"); i++) tick(1);
        assertEquals("2/0 2/1 - -", layout());
        set(pos.m_6630_(3), Blocks.f_50093_);
        grow(3);
        assertEquals("2/0 2/1 - -", layout());
    }

    @Test
    void survivalHarvestOfAMaturePlantDropsMazorcasAtTheBase() {
        plant(MILPA_PALOMERA.get());
        grow(4);
        player.breakBlock(pos);
        assertEquals("- - - -", layout());
        assertEquals(2, level.getEntities().size(), "the player and one stack of mazorcas");
        int mazorcas = dropped(MAZORCA_PALOMERA.get());
        // The amount dropped varies, so only the range 1 to 6 is checked.
        assertTrue(mazorcas >= 1 && mazorcas <= 6, "mazorcas: " + mazorcas);
        assertEquals(0, dropped(GRANOS_PALOMERO.get()));

        newWorld();
        plant(MILPA_PALOMERA.get());
        grow(4);
        player.breakBlock(pos.m_7494_());
        // Breaking the block above the base keeps the age-4 base in place yet still drops
        // mazorcas.
        assertEquals("4/0 - - -", layout());
        assertTrue(dropped(MAZORCA_PALOMERA.get()) >= 1);
    }

    @Test
    void breakingTheTopAnImmatureBaseOrTheFarmland() {
        plant(MILPA_AZUL.get());
        grow(3);
        player.breakBlock(pos.m_6630_(3));
        assertEquals("3/0 3/1 3/2 -", layout());
        assertEquals(1, level.getEntities().size(), "only the player, no drops");
        player.breakBlock(pos);
        assertEquals("- - - -", layout());
        // An immature base drops one granos, not mazorcas.
        assertEquals(1, dropped(GRANOS_AZUL.get()));

        newWorld();
        plant(MILPA_AZUL.get());
        grow(2);
        // Calling m_7471_ on the block under the base takes the age-2 plant with it.
        level.m_7471_(pos.m_7495_(), false);
        assertEquals("- - - -", layout());
        assertEquals(1, dropped(GRANOS_AZUL.get()));
    }
}
