/*
 * Exercises the fogon placed at pos facing north, filling it through right-clicks with a held
 * stack. The tests check that items cook after 100 ticks, the order stacks are inserted and taken,
 * capability sides, the saved and synced tags, and the drops. Cook progress lives in the block
 * entity, so a copy loaded from its saved tag continues from the same tick count.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemStackHandler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FogonTest extends ModTest {
    @BeforeEach
    void placeFacingThePlayer() {
        // Yaw 0 makes the placed fogon face NORTH, which the assertion below relies on.
        player.setYRot(0);
        place(FOGON_ITEM.get());
        assertEquals(Direction.NORTH, state(pos).m_61143_(FogonBlock.FACING));
    }

    FogonBlockEntity fogon() { return (FogonBlockEntity) level.m_7702_(pos); }
    ItemStackHandler slots() { return fogon().getHandler(); }

    void put(Item item, int count) {
        hold(item, count);
        // Every put must be consumed; the item name is the failure message.
        assertEquals(InteractionResult.CONSUME, use(pos), item.toString());
    }

    String slot(int i) { return slots().getStackInSlot(i).toString(); }

    @Test
    void cooksCornAndTortillas() {
        put(MAZORCA_AZUL.get(), 3);
        put(TORTILLA_CRUDA_CRIOLLA.get(), 2);
        put(MAZORCA_PALOMERA.get(), 1);
        put(MAZORCA_CRIOLLA.get(), 4);
        // At 99 ticks slot 0 is still raw; the 100th tick cooks every cookable slot at once, while
        // the palomera stays as it is.
        tick(99);
        assertEquals("3 maizmod:mazorca_azul", slot(0));
        tick(1);
        assertEquals("3 maizmod:mazorca_azul_cocida", slot(0));
        assertEquals("2 maizmod:tortilla_cocida_criolla", slot(1));
        assertEquals("1 maizmod:mazorca_palomera", slot(2));
        assertEquals("4 maizmod:mazorca_criolla_cocida", slot(3));
    }

    @Test
    void insertsLikeStacksFirstAndTakesFromTheLastSlot() {
        put(MAZORCA_CRIOLLA.get(), 20);
        // 20 fill slot 0 to 16 and put 4 in slot 1; the next 14 top slot 1 up to 16 before the
        // last 2 go to the empty slot 2.
        put(MAZORCA_CRIOLLA.get(), 14);
        assertEquals("16 maizmod:mazorca_criolla", slot(1));
        assertEquals("2 maizmod:mazorca_criolla", slot(2));
        // Only slot 3 is free, so 16 of 40 go in and 24 stay in hand; a full fogon then passes,
        // and so does sal, which it does not take.
        put(MAZORCA_AZUL.get(), 40);
        assertEquals("16 maizmod:mazorca_azul", slot(3));
        assertEquals(24, player.m_21205_().m_41613_());
        assertEquals(InteractionResult.PASS, use(pos));
        hold(SAL.get(), 1);
        assertEquals(InteractionResult.PASS, use(pos));

        emptyHands();
        // Selects a different hotbar slot so the main hand is empty.
        player.m_150109_().selected = 8;
        // Empty hand takes one item from the last slot, 15 remain; with shift held the rest of
        // slot 3 comes out, then the next use takes slot 2.
        use(pos);
        assertEquals(1, has(MAZORCA_AZUL.get()));
        assertEquals("15 maizmod:mazorca_azul", slot(3));
        player.setShiftKeyDown(true);
        use(pos);
        assertEquals(16, has(MAZORCA_AZUL.get()));
        use(pos);
        assertEquals(2, has(MAZORCA_CRIOLLA.get()));
    }

    @Test
    void breakingCapabilityAndSaveLoad() {
        put(TORTILLA_CRUDA_AZUL.get(), 5);
        tick(30);
        for (Direction side : new Direction[]{null, Direction.UP, Direction.WEST})
            assertSame(slots(), fogon().getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().orElseThrow());
        // The saved tag, the update tag and the packet tag must all print the same.
        String saved = fogon().saveWithoutMetadata().toString();
        assertEquals(saved, fogon().m_5995_().toString());
        assertEquals(saved, ((ClientboundBlockEntityDataPacket) fogon().m_58483_()).getTag().toString());
        FogonBlockEntity copy = new FogonBlockEntity(pos, state(pos));
        copy.m_142466_(fogon().saveWithoutMetadata());
        // The copy starts at 30 ticks; 69 more leave it raw and the 100th cooks it, so progress
        // came through the load.
        for (int i = 30; i < 99; i++) FogonBlockEntity.tick(level, pos, state(pos), copy);
        assertEquals("5 maizmod:tortilla_cruda_azul", copy.getHandler().getStackInSlot(0).toString());
        FogonBlockEntity.tick(level, pos, state(pos), copy);
        assertEquals("5 maizmod:tortilla_cocida_azul", copy.getHandler().getStackInSlot(0).toString());

        player.breakBlock(pos);
        // Breaking drops the original's raw tortillas, which had only 30 ticks.
        assertEquals(5, dropped(TORTILLA_CRUDA_AZUL.get()));
    }
}
