package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionResult;
import net.minecraftforge.items.ItemStackHandler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrojeTest extends ModTest {
    /**
     * Runs after ModTest.newWorld, so the troje is placed in the fresh world.
     */
    @BeforeEach
    void troje() { set(pos, TROJE.get()); }

    ItemStackHandler slots() { return ((TrojeBlockEntity) level.m_7702_(pos)).getHandler(); }

    @Test
    void driesCorn() {
        hold(MAZORCA_CRIOLLA.get(), 3);
        // All three are taken in one use, which empties the hand.
        assertEquals(InteractionResult.CONSUME, use(pos));
        assertTrue(player.m_21205_().m_41619_());
        // One tick short of DRYING_TIME the corn is still fresh. The next tick dries it.
        tick(TrojeBlockEntity.DRYING_TIME - 1);
        assertTrue(slots().getStackInSlot(0).m_150930_(MAZORCA_CRIOLLA.get()));
        tick(1);
        // With an empty hand, use hands back the dried stack.
        use(pos);
        assertEquals(3, has(MAZORCA_SECA_CRIOLLA.get()));
        assertTrue(slots().getStackInSlot(0).m_41619_());
    }

    @Test
    void fillsLikeStacksFirstAndRefusesWhatDoesNotDry() {
        hold(MAZORCA_CRIOLLA.get(), 20);
        use(pos);
        hold(MAZORCA_AZUL.get(), 5);
        use(pos);
        hold(MAZORCA_CRIOLLA.get(), 5);
        use(pos);
        // Slots hold 16. The 20 criolla split into 16 and 4, azul took slot 2, and the last 5
        // topped slot 1 up to 9.
        assertEquals(16, slots().getStackInSlot(0).m_41613_());
        assertEquals(9, slots().getStackInSlot(1).m_41613_());
        assertTrue(slots().getStackInSlot(2).m_150930_(MAZORCA_AZUL.get()));
        // Palomera does not dry here, so it is refused and stays in hand.
        hold(MAZORCA_PALOMERA.get(), 1);
        assertEquals(InteractionResult.PASS, use(pos));
        assertEquals(1, player.m_21205_().m_41613_());
        player.breakBlock(pos);
        assertEquals(25, dropped(MAZORCA_CRIOLLA.get()));
        assertEquals(5, dropped(MAZORCA_AZUL.get()));
    }

    @Test
    void saveAndLoadKeepSlotsAndDryingProgress() {
        hold(MAZORCA_AZUL.get(), 4);
        use(pos);
        tick(100);
        TrojeBlockEntity copy = new TrojeBlockEntity(pos, state(pos));
        copy.m_142466_(level.m_7702_(pos).saveWithoutMetadata());
        // The copy resumes from 100 saved ticks. At DRYING_TIME - 1 ticks in all it must still be
        // fresh.
        for (int i = 100; i < TrojeBlockEntity.DRYING_TIME - 1; i++) TrojeBlockEntity.tick(level, pos, state(pos), copy);
        assertTrue(copy.getHandler().getStackInSlot(0).m_150930_(MAZORCA_AZUL.get()));
        TrojeBlockEntity.tick(level, pos, state(pos), copy);
        // Drying keeps the count of 4.
        assertEquals(4, copy.getHandler().getStackInSlot(0).m_41613_());
        assertTrue(copy.getHandler().getStackInSlot(0).m_150930_(MAZORCA_SECA_AZUL.get()));
    }
}
