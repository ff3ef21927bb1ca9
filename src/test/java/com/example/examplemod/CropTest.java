/*
 * Runs one set of checks for each of four seed, age-property and produce triples. Each planting
 * first sets the block below pos, then places the seeds, which must be consumed and start at age
 * 0. One test grows the crop with bonemeal and harvests it by hand; the other forces every age and
 * compares what breaking the block drops in survival and in creative.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Stream;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class CropTest extends ModTest {
    static Stream<Arguments> crops() {
        return Stream.of(Arguments.of(SEMILLAS_SERRANO, SerranoBlock.AGE, SERRANO), Arguments.of(SEMILLAS_MIRASOL, MirasolBlock.AGE, MIRASOL),
                Arguments.of(SEMILLAS_JITOMATE, JitomateBlock.AGE, JITOMATE), Arguments.of(SEMILLAS_TOMATILLO, TomatilloBlock.AGE, TOMATILLO));
    }

    /**
     * Sets the block under pos before placing, then returns the planted age so callers can assert
     * it starts at 0.
     */
    int plant(RegistryObject<Item> seeds, IntegerProperty age) {
        set(pos.m_7495_(), Blocks.f_50093_);
        assertEquals(InteractionResult.CONSUME, place(seeds.get()));
        return state(pos).m_61143_(age);
    }

    @ParameterizedTest
    @MethodSource("crops")
    void bonemealGrowsItToFourAndRightClickHarvestsIt(RegistryObject<Item> seeds, IntegerProperty age, RegistryObject<Item> produce) {
        assertEquals(0, plant(seeds, age));
        for (int expected = 1; expected <= 4; expected++) {
            // Below age 4 a main-hand use is passed, so the crop cannot be harvested early.
            assertEquals(InteractionResult.PASS, use(pos));
            assertTrue(level.applyBonemeal(pos));
            assertEquals(expected, state(pos).m_61143_(age));
        }
        // At age 4 bonemeal is refused, so 4 is the top age.
        assertFalse(level.applyBonemeal(pos));
        assertEquals(InteractionResult.PASS, use(pos, InteractionHand.OFF_HAND));
        // Only the main hand harvests; it yields 6 produce and drops the crop back to age 2, not
        // 0.
        assertEquals(InteractionResult.CONSUME, use(pos));
        assertEquals(6, has(produce.get()));
        assertEquals(2, state(pos).m_61143_(age));
    }

    @ParameterizedTest
    @MethodSource("crops")
    void dropsFollowTheAgeForSurvivalAndCreative(RegistryObject<Item> seeds, IntegerProperty age, RegistryObject<Item> produce) {
        // Rows are indexed by age and hold {seeds, produce}: ages 0 to 2 drop one seed, age 3
        // drops nothing, age 4 drops 6 produce and no seed; the same row serves both game modes.
        int[][] expected = {{1, 0}, {1, 0}, {1, 0}, {0, 0}, {0, 6}};
        for (boolean creative : new boolean[]{false, true})
            for (int a = 0; a <= 4; a++) {
                // A fresh world for each of the ten runs keeps dropped() counts from piling up.
                newWorld();
                player.setCreative(creative);
                plant(seeds, age);
                // Sets the age directly instead of growing, so every age 0 to 4 is reached.
                level.m_7731_(pos, state(pos).m_61124_(age, a), 2);
                player.breakBlock(pos);
                assertEquals(expected[a][0], dropped(seeds.get()), "seeds at age " + a);
                assertEquals(expected[a][1], dropped(produce.get()), "produce at age " + a);
            }
    }
}
