/*
 * Tests the mod's weapons: the summed attribute modifiers of three blades per slot, which blade
 * disables the chimalli, the obsidian tier, the yaomitl's own arrow entity with its client
 * renderer and texture file, and the chimalli's blocking property. Client checks go through
 * HOST.client.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import org.junit.jupiter.api.Test;

class WeaponsTest extends ModTest {
    /**
     * Adds up every modifier amount for the attribute in that slot, whatever its operation; a slot
     * with none gives 0.0.
     */
    static double modifier(Item blade, EquipmentSlot slot, Attribute attribute) {
        return blade.m_7167_(slot).get(attribute).stream().mapToDouble(AttributeModifier::getAmount).sum();
    }

    @Test
    void bladesGiveTheirModifiersInTheMainHandOnly() {
        // Rows are item, expected Attributes.f_22281_ sum and expected Attributes.f_22283_ sum in
        // the main hand.
        List<Object[]> blades = List.of(new Object[]{MACUAHUITL.get(), 9.0, -2.4}, new Object[]{MACHETE.get(), 5.5, -2.4}, new Object[]{TECPATL.get(), 7.0, -1.8});
        for (Object[] b : blades) {
            Item blade = (Item) b[0];
            assertEquals((double) b[1], modifier(blade, EquipmentSlot.MAINHAND, Attributes.f_22281_), 1e-6, blade.toString());
            assertEquals((double) b[2], modifier(blade, EquipmentSlot.MAINHAND, Attributes.f_22283_), 1e-6, blade.toString());
            // The off-hand map must be wholly empty, not just without these two attributes.
            assertTrue(blade.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        }
        ItemStack shield = new ItemStack(CHIMALLI.get());
        // The same player is passed as both entities.
        assertTrue(MACUAHUITL.get().canDisableShield(new ItemStack(MACUAHUITL.get()), shield, player, player));
        assertFalse(MACHETE.get().canDisableShield(new ItemStack(MACHETE.get()), shield, player, player));
        assertEquals(750, ModToolTiers.OBSIDIAN.m_6609_());
        assertEquals(750, TECPATL.get().getMaxDamage());
        // The value from m_6282_ must accept a fragmento de obsidiana stack.
        assertTrue(ModToolTiers.OBSIDIAN.m_6282_().test(new ItemStack(FRAGMENTO_OBSIDIANA.get())));
    }

    @Test
    void yaomitlShootsItsOwnArrowDrawnWithItsTexture() throws Exception {
        player.m_6034_(3, 70, -2);
        AbstractArrow shot = ((ArrowItem) YAOMITL.get()).m_6394_(level, new ItemStack(YAOMITL.get()), player);
        YaomitlArrowEntity arrow = assertInstanceOf(YaomitlArrowEntity.class, shot);
        // With the player moved to x 3, y 70, the arrow starts 0.1 below m_20188_() and at x
        // exactly 3.
        assertEquals(player.m_20188_() - 0.1, arrow.m_20186_(), 1e-9);
        assertEquals(3, arrow.m_20185_());
        assertSame(player, arrow.getOwner());
        assertEquals(6.0, arrow.getBaseDamage());
        assertTrue(arrow.m_7941_().m_150930_(YAOMITL.get()));
        assertSame(YAOMITL_ARROW.get(), arrow.getType());

        @SuppressWarnings("unchecked")
        EntityRenderer<AbstractArrow> renderer = (EntityRenderer<AbstractArrow>) HOST.client.entityRenderers.get(YAOMITL_ARROW.get());
        ResourceLocation texture = renderer.m_5478_(arrow);
        // Namespace maizmod and this path make openResource look for
        // /assets/maizmod/textures/entity/projectiles/yaomitl.png on the classpath.
        assertEquals("maizmod:textures/entity/projectiles/yaomitl.png", texture.toString());
        // try-with-resources accepts a null stream and skips closing it, so the assertion is what
        // catches a missing file.
        try (InputStream png = HOST.client.openResource(texture)) {
            assertNotNull(png);
        }
    }

    @Test
    void chimalliIsAShieldThatShowsBlockingWhileInUse() {
        assertInstanceOf(ShieldItem.class, CHIMALLI.get());
        assertEquals(366, CHIMALLI.get().getMaxDamage());
        assertEquals(1, CHIMALLI.get().getMaxStackSize());
        hold(CHIMALLI.get(), 1);
        var blocking = ItemProperties.getProperty(CHIMALLI.get(), new ResourceLocation("blocking"));
        ItemStack stack = player.m_21205_();
        assertEquals(0f, blocking.call(stack, HOST.client.f_91073_, player, 0));
        // Only the very stack in use reads 1; before use, for a fresh chimalli stack, and after
        // stopping, it reads 0.
        player.startUsingItem(InteractionHand.MAIN_HAND);
        assertEquals(1f, blocking.call(stack, HOST.client.f_91073_, player, 0));
        assertEquals(0f, blocking.call(new ItemStack(CHIMALLI.get()), HOST.client.f_91073_, player, 0));
        player.stopUsingItem();
        assertEquals(0f, blocking.call(stack, HOST.client.f_91073_, player, 0));
    }
}
