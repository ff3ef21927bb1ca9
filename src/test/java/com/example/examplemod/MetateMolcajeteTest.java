/*
 * Drives the metate and the molcajete at pos through right-clicks. The metate takes washed
 * nixtamal, keeps grinding progress in its block entity, and pays out masa once progress reaches
 * the required count while the metlapil wears with each grind. The molcajete takes one ingredient
 * at a time to form a salsa, optionally takes water, and grinds it with a tejolote held off hand.
 * The tests also check save and load, the capability handler and giving back the contents with
 * shift.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class MetateMolcajeteTest extends ModTest {
    MetateBlockEntity metate() { return (MetateBlockEntity) level.m_7702_(pos); }
    MolcajeteBlockEntity molcajete() { return (MolcajeteBlockEntity) level.m_7702_(pos); }

    /**
     * Puts two of Items.f_42399_ in the main hand and a tejolote in the off hand.
     */
    void holdBowlAndTejolote() {
        hold(Items.f_42399_, 2);
        hold(InteractionHand.OFF_HAND, TEJOLOTE.get(), 1);
    }

    void add(Item item, InteractionResult expected) {
        hold(item, 1);
        assertEquals(expected, use(pos), item.toString());
    }

    @Test
    void metateGrindsNixtamalIntoMasa() {
        set(pos, METATE.get());
        hold(NIXTAMAL_LAVADO_AZUL.get(), 2);
        hold(InteractionHand.OFF_HAND, METLAPIL.get(), 1);
        // The first use only loads one nixtamal and sets CONTENT; grinding starts with the next
        // use.
        use(pos);
        assertEquals(MetateBlock.Contenido.AZUL, state(pos).m_61143_(MetateBlock.CONTENT));
        // Nine grinds yield nothing; the tenth pays out 8 masa and empties the metate.
        for (int i = 0; i < 9; i++) use(pos);
        assertEquals(0, dropped(MASA_CRUDA_AZUL.get()));
        use(pos);
        assertEquals(8, dropped(MASA_CRUDA_AZUL.get()));
        assertEquals(MetateBlock.Contenido.EMPTY, state(pos).m_61143_(MetateBlock.CONTENT));
        assertTrue(metate().isEmpty());
        // Damage 10 across 11 uses shows the loading use did not wear the metlapil.
        assertEquals(10, player.m_21206_().getDamageValue());
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void metateKeepsProgressAndGivesBackOrDropsItsNixtamal() {
        set(pos, METATE.get());
        hold(NIXTAMAL_LAVADO_CRIOLLA.get(), 1);
        hold(InteractionHand.OFF_HAND, METLAPIL.get(), 1);
        // Four uses are one load plus three grinds, which is why the copy reads progress 3.
        for (int i = 0; i < 4; i++) use(pos);
        assertEquals(MetateBlock.Contenido.CRIOLLA, state(pos).m_61143_(MetateBlock.CONTENT));
        MetateBlockEntity copy = new MetateBlockEntity(pos, state(pos));
        copy.m_142466_(metate().saveWithoutMetadata());
        assertEquals(3, copy.getProgress());
        IItemHandler inv = copy.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
        assertTrue(inv.getStackInSlot(0).m_150930_(NIXTAMAL_LAVADO_CRIOLLA.get()));
        assertSame(metate().getInv(), metate().getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow());
        // Loading an empty tag resets required to 10.
        copy.m_142466_(new CompoundTag());
        assertEquals(10, copy.getRequired());
        emptyHands();
        player.setShiftKeyDown(true);
        // Shift with an empty hand gives back the nixtamal and clears CONTENT.
        use(pos);
        assertEquals(1, dropped(NIXTAMAL_LAVADO_CRIOLLA.get()));
        assertEquals(MetateBlock.Contenido.EMPTY, state(pos).m_61143_(MetateBlock.CONTENT));
        add(NIXTAMAL_LAVADO_AZUL.get(), InteractionResult.SUCCESS);
        // Breaking drops the loaded nixtamal.
        player.breakBlock(pos);
        assertEquals(1, dropped(NIXTAMAL_LAVADO_AZUL.get()));
    }

    @Test
    void molcajeteMakesSalsa() {
        set(pos, MOLCAJETE.get());
        // Tomatillo, serrano and sal form the green salsa.
        add(TOMATILLO.get(), InteractionResult.SUCCESS);
        add(SERRANO.get(), InteractionResult.SUCCESS);
        add(SAL.get(), InteractionResult.SUCCESS);
        assertEquals(MolcajeteBlock.Contenido.VERDE, state(pos).m_61143_(MolcajeteBlock.CONTENT));
        // Adding Items.f_42447_ gives one Items.f_42446_ back and sets the water flag.
        add(Items.f_42447_, InteractionResult.SUCCESS);
        assertEquals(1, has(Items.f_42446_));
        assertTrue(molcajete().hasWater());

        MolcajeteBlockEntity copy = new MolcajeteBlockEntity(pos, state(pos));
        copy.m_142466_(molcajete().saveWithoutMetadata());
        // Water and recipe validity both come through a save and load.
        assertTrue(copy.hasWater() && copy.hasValidRecipe());
        assertEquals(3, copy.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow().getSlots());

        holdBowlAndTejolote();
        // Grinding is one use short of getRequired() with no salsa yet; the last use pays out.
        for (int i = 1; i < molcajete().getRequired(); i++) assertEquals(InteractionResult.SUCCESS, use(pos));
        assertEquals(0, has(SALSA_VERDE_AGUA.get()));
        use(pos);
        // With water the result is the agua variant, one of the two held items is used, and the
        // molcajete clears both its contents and its water.
        assertEquals(1, has(SALSA_VERDE_AGUA.get()));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(MolcajeteBlock.Contenido.EMPTY, state(pos).m_61143_(MolcajeteBlock.CONTENT));
        assertFalse(molcajete().hasWater());

        emptyHands();
        for (Item item : new Item[]{JITOMATE.get(), GUAJILLO.get(), SAL.get()}) add(item, InteractionResult.SUCCESS);
        assertEquals(MolcajeteBlock.Contenido.ROJA, state(pos).m_61143_(MolcajeteBlock.CONTENT));
        // After the water was cleared the red mix reports SALSA_ROJA as its result.
        assertTrue(molcajete().getRecipeResult().m_150930_(SALSA_ROJA.get()));
    }

    @Test
    void molcajeteRefusesRepeatsAndMixesAndSpillsOnShift() {
        set(pos, MOLCAJETE.get());
        add(TOMATILLO.get(), InteractionResult.SUCCESS);
        // A repeated tomatillo, and jitomate or chile seco on top of it, are refused with FAIL.
        add(TOMATILLO.get(), InteractionResult.FAIL);
        add(JITOMATE.get(), InteractionResult.FAIL);
        add(CHILE_SECO.get(), InteractionResult.FAIL);
        add(MIRASOL.get(), InteractionResult.SUCCESS);
        // Once tomatillo and mirasol are in, guajillo is refused.
        add(GUAJILLO.get(), InteractionResult.FAIL);
        holdBowlAndTejolote();
        // Grinding passes while the mix is not a valid recipe.
        assertEquals(InteractionResult.PASS, use(pos));
        emptyHands();
        player.setShiftKeyDown(true);
        // Shift with empty hands spills both ingredients and clears CONTENT.
        use(pos);
        assertEquals(1, dropped(TOMATILLO.get()));
        assertEquals(1, dropped(MIRASOL.get()));
        assertEquals(MolcajeteBlock.Contenido.EMPTY, state(pos).m_61143_(MolcajeteBlock.CONTENT));
    }

    @Test
    void toolsWearOnlyOutsideCreative() {
        set(pos, MOLCAJETE.get());
        for (Item item : new Item[]{JITOMATE.get(), CHILE_SECO.get(), SAL.get()}) add(item, InteractionResult.SUCCESS);
        holdBowlAndTejolote();
        use(pos);
        // Each survival grind adds one damage to the tejolote; in creative it stays at 1.
        assertEquals(1, player.m_21206_().getDamageValue());
        player.setCreative(true);
        use(pos);
        assertEquals(1, player.m_21206_().getDamageValue());
    }
}
