/*
 * Tests two work blocks through the ModTest helpers: the olotera turns a held mazorca into granos
 * and a cob, and the prensa turns masa into a raw tortilla, both answering CONSUME, or PASS for
 * items they do not take. The last test fills the inventory to check that products which do not
 * fit land in the world.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.Test;

class OloteraPrensaTest extends ModTest {
    @Test
    void oloteraShellsEachMazorcaIntoGranosAndItsCob() {
        set(pos, OLOTERA.get());
        // Each row is input, expected granos, expected cob.
        List<List<Item>> shelling = List.of(
                List.of(MAZORCA_CRIOLLA.get(), GRANOS_CRIOLLO.get(), MAZORCA_DESGRANADA.get()),
                List.of(MAZORCA_AZUL.get(), GRANOS_AZUL.get(), MAZORCA_DESGRANADA.get()),
                List.of(MAZORCA_PALOMERA.get(), GRANOS_PALOMERO.get(), MAZORCA_DESGRANADA.get()),
                List.of(MAZORCA_SECA_CRIOLLA.get(), GRANOS_SECOS_CRIOLLA.get(), MAZORCA_DESGRANADA_SECA.get()),
                List.of(MAZORCA_SECA_AZUL.get(), GRANOS_SECOS_AZUL.get(), MAZORCA_DESGRANADA_SECA.get()));
        for (List<Item> s : shelling) {
            // A new world per row keeps counts from earlier rows out; the olotera is set again
            // because the level is new.
            newWorld();
            set(pos, OLOTERA.get());
            hold(s.get(0), 1);
            assertEquals(InteractionResult.CONSUME, use(pos));
            assertEquals(0, has(s.get(0)), s.get(0).toString());
            assertEquals(12, has(s.get(1)), s.get(0).toString());
            assertEquals(1, has(s.get(2)), s.get(0).toString());
        }
        player.setCreative(true);
        hold(MAZORCA_AZUL.get(), 1);
        use(pos);
        // The last row's world is still active here, and in creative the held stack stays at 1
        // after use.
        assertEquals(1, player.m_21205_().m_41613_());
        hold(SAL.get(), 1);
        assertEquals(InteractionResult.PASS, use(pos));
    }

    @Test
    void prensaFacesWhoPlacedItAndPressesMasaIntoTortillas() {
        // Set before place, which reads it; yaw 90 is expected to give EAST.
        player.setYRot(90);
        place(PRENSA_ITEM.get());
        assertEquals(Direction.EAST, state(pos).m_61143_(BlockStateProperties.f_61374_));
        hold(MASA_CRUDA_CRIOLLA.get(), 3);
        assertEquals(InteractionResult.CONSUME, use(pos));
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(1, has(TORTILLA_CRUDA_CRIOLLA.get()));
        // hold replaces the stack, discarding the 2 criolla masa that were left.
        hold(MASA_CRUDA_AZUL.get(), 1);
        use(pos);
        assertEquals(1, has(TORTILLA_CRUDA_AZUL.get()));
        hold(MAZORCA_AZUL.get(), 1);
        assertEquals(InteractionResult.PASS, use(pos));
    }

    @Test
    void resultsThatDoNotFitAreThrownIntoTheWorld() {
        set(pos, OLOTERA.get());
        // With all 36 slots and the off hand full of CAL, and then 2 mazorcas in the main hand,
        // one mazorca remains after use, so no slot can take the products.
        for (int i = 0; i < 36; i++) player.m_150109_().items.set(i, new ItemStack(CAL.get(), 64));
        hold(InteractionHand.OFF_HAND, CAL.get(), 64);
        hold(MAZORCA_CRIOLLA.get(), 2);
        use(pos);
        assertEquals(12, dropped(GRANOS_CRIOLLO.get()));
        assertEquals(1, dropped(MAZORCA_DESGRANADA.get()));
    }
}
