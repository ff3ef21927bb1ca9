/*
 * Checks that ExampleMod's registrations and subscribers are live once the mod has loaded. The
 * first test walks ExampleMod's public RegistryObject fields to count blocks and items, then
 * checks block entity types, the entity, the recipe serializer, the creative tab, the COMMON
 * config, the network channel, render layers, renderers, a command and the Forge-bus death and
 * drop handlers. The second pins the creative tab's name, icon and full item order. The third runs
 * Start.main with a console command fed on System.in and reads the printed summary from
 * System.out.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Start;

class LoadTest extends ModTest {
    /**
     * Builds an id in the mod's namespace.
     */
    static ResourceLocation id(String path) { return new ResourceLocation(MODID, path); }

    @Test
    void loaderRegistersAndWiresTheMod() throws Exception {
        int blocks = 0, items = 0;
        for (Field f : ExampleMod.class.getFields()) {
            // Only RegistryObject fields are counted; each must be present, with its id as the
            // failure message.
            if (!(f.get(null) instanceof RegistryObject<?> o)) continue;
            assertTrue(o.isPresent(), o.getId().toString());
            // Counted only when the registry key for the object equals the field's id, so an entry
            // registered under another name would not count.
            if (o.get() instanceof Block b && ForgeRegistries.BLOCKS.getKey(b).equals(o.getId())) blocks++;
            if (o.get() instanceof Item i && ForgeRegistries.ITEMS.getKey(i).equals(o.getId())) items++;
        }
        // 14 blocks and 70 items; adding or removing a registration changes these numbers.
        assertEquals(14, blocks);
        assertEquals(70, items);
        // Five block entity types are looked up by name.
        for (String be : List.of("fogon_be", "molcajete_be", "metate_be", "vaporera_be", "troje_be"))
            assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id(be)), be);
        assertInstanceOf(YaomitlArrowEntity.class, ForgeRegistries.ENTITY_TYPES.getValue(id("yaomitl_arrow")).create(level));
        assertInstanceOf(ConsumingShapelessRecipeSerializer.class, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("consuming_shapeless")));
        assertSame(MEXA_TAB.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(id("mexa_tab")));
        // Exactly one config, the COMMON one built from Config.SPEC.
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC, MODID)), HOST.context.getConfigs());
        // The "main" channel holds a single message type, TotemAnimationPacket, at id 0.
        assertEquals(Map.of(TotemAnimationPacket.class, 0), NetworkRegistry.CHANNELS.get(id("main")).messageIds());

        // the subscribers listen: client setup, renderers, commands, death and drops on the Forge bus
        for (RegistryObject<Block> b : List.of(MILPA_AZUL, MILPA_CRIOLLA, MILPA_PALOMERA, CULTIVO_SERRANO, CULTIVO_MIRASOL,
                CULTIVO_JITOMATE, CULTIVO_TOMATILLO, VAPORERA, FOGON, MOLCAJETE, METATE))
            assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.RENDER_LAYERS.get(b.get()), b.getId().toString());
        // The item property "blocking" must be set for CHIMALLI.
        assertNotNull(ItemProperties.getProperty(CHIMALLI.get(), new ResourceLocation("blocking")));
        assertInstanceOf(YaomitlRendererSetup.YaomitlArrowRenderer.class, HOST.client.entityRenderers.get(YAOMITL_ARROW.get()));
        assertInstanceOf(FogonBlockEntityRenderer.class, HOST.client.blockEntityRenderers.get(FOGON_BE.get()));
        // runCommand returns 1 for fogon_west show.
        assertEquals(1, HOST.runCommand("fogon_west show", message -> {}));
        hold(InteractionHand.MAIN_HAND, MEDALLON_MICTLANTECUHTLI.get(), 1);
        // With the medallion in hand, posting a death event for the player returns true, so a
        // handler on the Forge bus canceled it.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(0))));
        LivingDropsEvent drops = new LivingDropsEvent(EntityType.PIG.create(level), new DamageSource(0), new ArrayList<>(), 0);
        MinecraftForge.EVENT_BUS.post(drops);
        // The pig's drop list starts empty, so the first drop comes from the mod's handler and
        // must be manteca.
        assertTrue(drops.getDrops().iterator().next().getItem().m_150930_(MANTECA_CERDO.get()));

        // seeds place their crop; foods carry their effects
        Map.of(GRANOS_AZUL, MILPA_AZUL, GRANOS_CRIOLLO, MILPA_CRIOLLA, GRANOS_PALOMERO, MILPA_PALOMERA, SEMILLAS_SERRANO, CULTIVO_SERRANO,
                SEMILLAS_MIRASOL, CULTIVO_MIRASOL, SEMILLAS_JITOMATE, CULTIVO_JITOMATE, SEMILLAS_TOMATILLO, CULTIVO_TOMATILLO)
                .forEach((seed, crop) -> assertSame(crop.get(), ((BlockItem) seed.get()).getBlock()));
        // The first effect on SERRANO's food properties is checked by identity.
        assertSame(MobEffects.f_19607_, SERRANO.get().getFoodProperties().getEffects().get(0).getEffect());
        assertEquals(10, TAMAL_VERDE_COCIDO.get().getFoodProperties().getNutrition());
    }

    @Test
    void creativeTabMexaListsTheModsItemsInOrder() {
        assertEquals("Mexa", MEXA_TAB.get().getDisplayName().getString());
        assertSame(MAZORCA_CRIOLLA.get(), MEXA_TAB.get().getIconItem().m_41720_());
        // The full tab order is compared as one space-separated string of registry paths, so any
        // reordering fails.
        assertEquals("prensa troje metate molcajete olotera macuahuitl machete tecpatl yaomitl fragmento_obsidiana granos_criolla "
                + "granos_azul granos_palomero mazorca_criolla mazorca_azul mazorca_palomera mazorca_seca_criolla mazorca_seca_azul "
                + "mazorca_desgranada mazorca_desgranada_seca medallon_mictlantecuhtli granos_secos_criolla granos_secos_azul totomoxtle "
                + "nixtamal_criolla nixtamal_azul nixtamal_cocido_criolla nixtamal_cocido_azul nixtamal_lavado_criolla nixtamal_lavado_azul "
                + "masa_cruda_criolla masa_cruda_azul cal sal cubeta_sal palomitas palomitas_bolsa tortilla_cruda_criolla tortilla_cruda_azul "
                + "tortilla_cocida_criolla tortilla_cocida_azul chimalli fogon tejolote metlapil mazorca_azul_cocida mazorca_criolla_cocida "
                + "taco_azul_sal taco_sal manteca_cerdo serrano mirasol chile_seco guajillo salsa_verde salsa_roja tomatillo jitomate "
                + "salsa_roja_agua salsa_verde_agua tamal_verde_crudo tamal_rojo_crudo tamal_verde_cocido tamal_rojo_cocido vaporera "
                + "semillas_serrano semillas_mirasol semillas_jitomate semillas_tomatillo",
                String.join(" ", MEXA_TAB.get().getDisplayItems().stream()
                        .map((ItemStack s) -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).getPath()).toList()));
    }

    @Test
    void startPrintsTheLoadSummaryThenRunsConsoleCommands() throws Exception {
        // Saves the real streams so the finally block can restore them even if main throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // One console line is fed in; main handles it after printing the summary.
            System.setIn(new ByteArrayInputStream("fogon_north show\n".getBytes()));
            // Autoflush is on so everything printed reaches the buffer before it is read.
            System.setOut(new PrintStream(printed, true));
            Start.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.startsWith("maizmod loaded on the stand-in host"), text);
        assertTrue(text.contains("  block: 14\n  item: 70\n"), text);
        // The tab line expects 69 items, against the 70 registered items counted above.
        assertTrue(text.contains("creative tab maizmod:mexa_tab \"Mexa\", icon maizmod:mazorca_criolla, 69 items:"), text);
        FogonConfig.DirConfig north = FogonConfig.get(net.minecraft.core.Direction.NORTH);
        // The output must end with the last tab entry followed by the show line for north, so the
        // command runs after the summary.
        assertTrue(text.endsWith("maizmod:semillas_tomatillo\nnorth -> offset=" + north.offset + " centerX=" + north.centerX + " centerZ="
                + north.centerZ + " height=" + north.height + " scale=" + north.scale + " xRot=" + north.xRot + " yRot=" + north.yRot
                + " zRot=" + north.zRot + " flipH=" + north.flipH + "\n"), text);
    }
}
