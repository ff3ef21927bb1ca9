/*
 * Registers the mod's blocks, items, block entity types, one entity type, one recipe serializer
 * and one creative tab as static RegistryObject fields, each backed by a Forge DeferredRegister,
 * and attaches those registers to the mod event bus in the constructor. No field supplier runs
 * during class loading. Each one runs later, when Forge fires the event for its registry. So a
 * supplier may call get() on an object from a registry that fires earlier (blocks fire before
 * items and block entity types) or on an entry declared earlier in the same register. Crop blocks
 * are placed through ItemNameBlockItem seed items, and five blocks are bound to block entity
 * types. On the physical client, ClientModEvents sets render layers for eleven blocks and a
 * "blocking" model property for CHIMALLI once setup work reaches the main thread.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * FML finds this class through the annotation and builds it with the loading context passed to the
 * constructor. The value must be the same mod id the mod declares in its metadata.
 */
@Mod(ExampleMod.MODID)
public class ExampleMod
{


    /**
     * Namespace for every id registered below, so "milpa_azul" becomes maizmod:milpa_azul. Asset
     * and data file paths use this namespace too.
     */
    public static final String MODID = "maizmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Entries are only queued here, in declaration order. Nothing reaches the game registry until
     * register(modEventBus) in the constructor attaches this register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * Built from a vanilla registry key rather than a ForgeRegistries object, but attached to the
     * mod bus the same way as the other registers.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ExampleMod.MODID);

    /**
     * Holds recipe serializers. Its entries only register once the constructor attaches it to the
     * mod bus.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, ExampleMod.MODID);

    /**
     * Recipe JSON files pick this serializer by naming maizmod:consuming_shapeless in their type
     * field. The constructor reference runs once, when the serializer registry fires.
     */
    public static final RegistryObject<RecipeSerializer<?>> CONSUMING_SHAPELESS =
            RECIPE_SERIALIZERS.register("consuming_shapeless", ConsumingShapelessRecipeSerializer::new);


    /**
     * Only YAOMITL_ARROW is added to this register in this class.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * The builder gets YaomitlArrowEntity::new as its factory and MobCategory.MISC. The string
     * passed to the last builder call is the same text as the registry id, so keep the two equal
     * when renaming.
     */
    public static final RegistryObject<EntityType<YaomitlArrowEntity>> YAOMITL_ARROW =
            ENTITY_TYPES.register("yaomitl_arrow", () ->
                    EntityType.Builder.<YaomitlArrowEntity>m_20704_(YaomitlArrowEntity::new, MobCategory.MISC)
                            .m_20699_(0.5f, 0.5f)
                            .m_20702_(4)
                            .m_20717_(20)
                            .m_20712_("yaomitl_arrow"));



    /**
     * MILPA_AZUL, MILPA_CRIOLLA, MILPA_PALOMERA and the four CULTIVO blocks share one identical
     * Properties chain. None has its own BlockItem, so each is placed through the
     * ItemNameBlockItem (GRANOS_* or SEMILLAS_*) that wraps it, and ClientModEvents gives each one
     * the same render type.
     */
    public static final RegistryObject<Block> MILPA_AZUL = BLOCKS.register(
            "milpa_azul",
            () -> new MilpaAzulBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56758_))
    );
    /**
     * Same chain as MILPA_AZUL. Only the block class and id differ.
     */
    public static final RegistryObject<Block> MILPA_CRIOLLA = BLOCKS.register(
            "milpa_criolla",
            () -> new MilpaCriollaBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56758_))
    );
    /**
     * The block id ends in "palomera", while its seed item GRANOS_PALOMERO uses the id
     * "granos_palomero". Lookups must use these exact strings.
     */
    public static final RegistryObject<Block> MILPA_PALOMERA = BLOCKS.register(
            "milpa_palomera",
            () -> new MilpaPalomeroBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56758_))
    );
    // Cultivos mesoamericanos
    public static final RegistryObject<Block> CULTIVO_SERRANO = BLOCKS.register(
            "cultivo_serrano",
            () -> new SerranoBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56758_))
    );
    /**
     * Same Properties chain as the milpa blocks. Seeds come from SEMILLAS_MIRASOL and fruit from
     * the MIRASOL food item; the two are separate registrations.
     */
    public static final RegistryObject<Block> CULTIVO_MIRASOL = BLOCKS.register(
            "cultivo_mirasol",
            () -> new MirasolBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56758_))
    );
    /**
     * Planted by SEMILLAS_JITOMATE. The eaten fruit is the separate JITOMATE item.
     */
    public static final RegistryObject<Block> CULTIVO_JITOMATE = BLOCKS.register(
            "cultivo_jitomate",
            () -> new JitomateBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56758_))
    );
    /**
     * Last of the seven crop blocks that share one Properties chain. Change them together to keep
     * them consistent.
     */
    public static final RegistryObject<Block> CULTIVO_TOMATILLO = BLOCKS.register(
            "cultivo_tomatillo",
            () -> new TomatilloBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56758_))
    );

    // Registra el bloque "prensa".
    public static final RegistryObject<Block> PRENSA = BLOCKS.register(
            "prensa",
            () -> new PrensaBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_())
    );
    // Registra el blockitem "prensa".
    public static final RegistryObject<Item> PRENSA_ITEM = ITEMS.register(
            "prensa",
            () -> new BlockItem(PRENSA.get(), new Item.Properties())
    );
    // Registra el bloque "troje".
    public static final RegistryObject<Block> TROJE = BLOCKS.register("troje", TrojeBlock::new);
    // Registra el blockitem "troje".
    public static final RegistryObject<Item> TROJE_ITEM = ITEMS.register(
            "troje",
            () -> new BlockItem(TROJE.get(), new Item.Properties())
    );
    // Registra el block entity para "troje".
    public static final RegistryObject<BlockEntityType<TrojeBlockEntity>> TROJE_BE =
            BLOCK_ENTITIES.register("troje_be", () ->
                    BlockEntityType.Builder.m_155273_(TrojeBlockEntity::new, TROJE.get()).m_58966_(null));
    // Registra el bloque "metate".
    public static final RegistryObject<Block> METATE = BLOCKS.register("metate", MetateBlock::new);
    /**
     * PRENSA_ITEM, TROJE_ITEM, MOLCAJETE_ITEM, OLOTERA_ITEM and this item each wrap the block with
     * the same id. They can share that id because blocks and items live in separate registries,
     * and get() inside the supplier works because the block registry fires before the item
     * registry.
     */
    public static final RegistryObject<Item> METATE_ITEM = ITEMS.register(
            "metate",
            () -> new BlockItem(METATE.get(), new Item.Properties())
    );

    // Registra el bloque "molcajete".
    public static final RegistryObject<Block> MOLCAJETE = BLOCKS.register("molcajete", MolcajeteBlock::new);
    // Registra el blockitem "molcajete".
    public static final RegistryObject<Item> MOLCAJETE_ITEM = ITEMS.register(
            "molcajete",
            () -> new BlockItem(MOLCAJETE.get(), new Item.Properties())
    );

    // Registra el bloque "olotera".
    public static final RegistryObject<Block> OLOTERA = BLOCKS.register("olotera", OloteraBlock::new);
    // Registra el blockitem "olotera".
    public static final RegistryObject<Item> OLOTERA_ITEM = ITEMS.register(
            "olotera",
            () -> new BlockItem(OLOTERA.get(), new Item.Properties())
    );


    // Registra el item "mazorca_desgranada".
    public static final RegistryObject<Item> MAZORCA_DESGRANADA = ITEMS.register(
            "mazorca_desgranada",
            () -> new Item(new Item.Properties())
    );
    // Registra el item "mazorca_desgranada_seca".
    public static final RegistryObject<Item> MAZORCA_DESGRANADA_SECA = ITEMS.register(
            "mazorca_desgranada_seca",
            () -> new Item(new Item.Properties())
    );
    // Registra el item "mazorca_azul".
    public static final RegistryObject<Item> MAZORCA_AZUL = ITEMS.register(
            "mazorca_azul",
            () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get()))
    );
    // Registra el item "mazorca_criolla".
    public static final RegistryObject<Item> MAZORCA_CRIOLLA = ITEMS.register(
            "mazorca_criolla",
            () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get()))
    );
    // Registra el item "mazorca_palomera".
    public static final RegistryObject<Item> MAZORCA_PALOMERA = ITEMS.register(
            "mazorca_palomera",
            () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA.get()))
    );
    /**
     * An ItemNameBlockItem places MILPA_AZUL when used but keeps its own id and name, so the seed
     * and the crop block have different ids ("granos_azul" and "milpa_azul").
     */
    public static final RegistryObject<Item> GRANOS_AZUL = ITEMS.register(
            "granos_azul",
            () -> new ItemNameBlockItem(MILPA_AZUL.get(), new Item.Properties())
    );
    /**
     * The field is named GRANOS_CRIOLLO, but the registry id is "granos_criolla". Models,
     * textures, lang keys and recipes follow the id string, not the field name.
     */
    public static final RegistryObject<Item> GRANOS_CRIOLLO = ITEMS.register(
            "granos_criolla",
            () -> new ItemNameBlockItem(MILPA_CRIOLLA.get(), new Item.Properties())
    );
    /**
     * Wraps MILPA_PALOMERA. The creative tab adds this item, not the block, so players get the
     * crop through this seed.
     */
    public static final RegistryObject<Item> GRANOS_PALOMERO = ITEMS.register(
            "granos_palomero",
            () -> new ItemNameBlockItem(MILPA_PALOMERA.get(), new Item.Properties())
    );

    /**
     * No property calls at all, so this item is built with default Item.Properties.
     * MASA_CRUDA_CRIOLLA below differs only in its id.
     */
    public static final RegistryObject<Item> MASA_CRUDA_AZUL = ITEMS.register(
            "masa_cruda_azul",
            () -> new Item(new Item.Properties())
    );
    /**
     * Default properties, same as MASA_CRUDA_AZUL.
     */
    public static final RegistryObject<Item> MASA_CRUDA_CRIOLLA = ITEMS.register(
            "masa_cruda_criolla",
            () -> new Item(new Item.Properties())
    );

    /**
     * CAL and SAL are plain items with default properties. Any use they have comes from recipes or
     * other classes.
     */
    public static final RegistryObject<Item> CAL = ITEMS.register(
            "cal",
            () -> new Item(new Item.Properties())
    );
    /**
     * Plain item, registered separately from CUBETA_SAL below.
     */
    public static final RegistryObject<Item> SAL = ITEMS.register(
            "sal",
            () -> new Item(new Item.Properties())
    );
    /**
     * The only item here that chains m_41487_(1) with m_41495_ given a vanilla Items entry. The
     * mazorca items instead pass m_41495_ one of this mod's own items.
     */
    public static final RegistryObject<Item> CUBETA_SAL = ITEMS.register(
            "cubeta_sal",
            () -> new Item(new Item.Properties().m_41487_(1).m_41495_(Items.f_42446_))
    );
    // Generic corn food.
    public static final RegistryObject<Item> PALOMITAS = ITEMS.register(
            "palomitas",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.1f)
                            .m_38767_()))
    );
    /**
     * Same builder chain as PALOMITAS, but with 8 and 0.2f in place of 1 and 0.1f.
     */
    public static final RegistryObject<Item> PALOMITAS_BOLSA = ITEMS.register(
            "palomitas_bolsa",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(0.2f)
                            .m_38767_()))
    );

    /**
     * Dried cobs pass MAZORCA_DESGRANADA_SECA to m_41495_, while the fresh MAZORCA_AZUL,
     * MAZORCA_CRIOLLA and MAZORCA_PALOMERA pass MAZORCA_DESGRANADA. Both targets are declared
     * earlier in ITEMS, and get() inside these suppliers needs that, because a DeferredRegister
     * registers its entries in declaration order.
     */
    public static final RegistryObject<Item> MAZORCA_SECA_CRIOLLA = ITEMS.register(
            "mazorca_seca_criolla",
            () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA_SECA.get()))
    );
    /**
     * Azul counterpart of MAZORCA_SECA_CRIOLLA, with the same m_41495_ target.
     */
    public static final RegistryObject<Item> MAZORCA_SECA_AZUL = ITEMS.register(
            "mazorca_seca_azul",
            () -> new Item(new Item.Properties().m_41495_(MAZORCA_DESGRANADA_SECA.get()))
    );
    /**
     * The six nixtamal stages (raw, cocido and lavado, each for criolla and azul) all pass 16 to
     * m_41487_. The four salsa items further down do the same.
     */
    public static final RegistryObject<Item> NIXTAMAL_CRIOLLA = ITEMS.register(
            "nixtamal_criolla",
            () -> new Item(new Item.Properties().m_41487_(16))
    );
    /**
     * Same single property call as NIXTAMAL_CRIOLLA.
     */
    public static final RegistryObject<Item> NIXTAMAL_AZUL = ITEMS.register(
            "nixtamal_azul",
            () -> new Item(new Item.Properties().m_41487_(16))
    );
    /**
     * Cooked stage. Its properties are identical to the raw and washed stages.
     */
    public static final RegistryObject<Item> NIXTAMAL_COCIDO_CRIOLLA = ITEMS.register(
            "nixtamal_cocido_criolla",
            () -> new Item(new Item.Properties().m_41487_(16))
    );
    /**
     * Same as NIXTAMAL_COCIDO_CRIOLLA, for the azul line.
     */
    public static final RegistryObject<Item> NIXTAMAL_COCIDO_AZUL = ITEMS.register(
            "nixtamal_cocido_azul",
            () -> new Item(new Item.Properties().m_41487_(16))
    );
    /**
     * Washed stage. The field order here puts azul before criolla, but the tab lists criolla
     * first.
     */
    public static final RegistryObject<Item> NIXTAMAL_LAVADO_AZUL = ITEMS.register(
            "nixtamal_lavado_azul",
            () -> new Item(new Item.Properties().m_41487_(16))
    );
    /**
     * Same 16 as the other nixtamal stages.
     */
    public static final RegistryObject<Item> NIXTAMAL_LAVADO_CRIOLLA = ITEMS.register(
            "nixtamal_lavado_criolla",
            () -> new Item(new Item.Properties().m_41487_(16))
    );

    /**
     * Unlike the GRANOS_* seeds, these are plain items, so they place no crop block.
     */
    public static final RegistryObject<Item> GRANOS_SECOS_CRIOLLA = ITEMS.register(
            "granos_secos_criolla",
            () -> new Item(new Item.Properties())
    );
    /**
     * Plain item, the azul counterpart of GRANOS_SECOS_CRIOLLA.
     */
    public static final RegistryObject<Item> GRANOS_SECOS_AZUL = ITEMS.register(
            "granos_secos_azul",
            () -> new Item(new Item.Properties())
    );

    /**
     * Default properties. It appears in the tab right after the dried grains.
     */
    public static final RegistryObject<Item> TOTOMOXTLE = ITEMS.register(
            "totomoxtle",
            () -> new Item(new Item.Properties())
    );

    /**
     * A MedallonMictlantecuhtliItem with default properties. Its behaviour is in that class, not
     * in this registration.
     */
    public static final RegistryObject<Item> MEDALLON_MICTLANTECUHTLI = ITEMS.register(
            "medallon_mictlantecuhtli",
            () -> new MedallonMictlantecuhtliItem(new Item.Properties())
    );

    /**
     * Plain item placed in the tab after the weapons.
     */
    public static final RegistryObject<Item> FRAGMENTO_OBSIDIANA = ITEMS.register(
            "fragmento_obsidiana",
            () -> new Item(new Item.Properties())
    );

    /**
     * Gets default properties. MacuahuitlItem itself decides its behaviour.
     */
    public static final RegistryObject<Item> MACUAHUITL = ITEMS.register(
            "macuahuitl",
            () -> new MacuahuitlItem(new Item.Properties())
    );
    /**
     * MACHETE and TECPATL both use CustomBladeItem. They differ only in tier (vanilla Tiers.IRON
     * against ModToolTiers.OBSIDIAN) and in the two float arguments: 6.5F and -2.4F here, 8.0F and
     * -1.8F for TECPATL.
     */
    public static final RegistryObject<Item> MACHETE = ITEMS.register(
            "machete",
            () -> new CustomBladeItem(Tiers.IRON, 6.5F, -2.4F, new Item.Properties())
    );
    /**
     * Uses the mod's ModToolTiers.OBSIDIAN instead of a vanilla tier.
     */
    public static final RegistryObject<Item> TECPATL = ITEMS.register(
            "tecpatl",
            () -> new CustomBladeItem(ModToolTiers.OBSIDIAN, 8.0F, -1.8F, new Item.Properties())
    );
    /**
     * A YaomitlItem item. The YAOMITL_ARROW entity type above is a separate registration in the
     * entity registry.
     */
    public static final RegistryObject<Item> YAOMITL = ITEMS.register(
            "yaomitl",
            () -> new YaomitlItem(new Item.Properties())
    );

    // Escudo mesoamericano (chimalli)
    public static final RegistryObject<Item> CHIMALLI = ITEMS.register(
            "chimalli",
            () -> new ChimalliItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41503_(366))
    );

    /**
     * FogonBlock::new gets no Properties here. FOGON_ITEM and FOGON_BE each resolve this block
     * through get() when their own registries fire, both after blocks.
     */
    public static final RegistryObject<Block> FOGON = BLOCKS.register("fogon", FogonBlock::new);
    /**
     * Block item sharing the id "fogon" with its block.
     */
    public static final RegistryObject<Item> FOGON_ITEM = ITEMS.register(
            "fogon",
            () -> new BlockItem(FOGON.get(), new Item.Properties())
    );
    /**
     * TEJOLOTE and METLAPIL pass 150 to m_41503_, the same call CHIMALLI makes with 366.
     */
    public static final RegistryObject<Item> TEJOLOTE = ITEMS.register(
            "tejolote",
            () -> new Item(new Item.Properties().m_41503_(150))
    );
    /**
     * Identical properties to TEJOLOTE.
     */
    public static final RegistryObject<Item> METLAPIL = ITEMS.register(
            "metlapil",
            () -> new Item(new Item.Properties().m_41503_(150))
    );
    // Registra la entidad de bloque del fogon.
    public static final RegistryObject<BlockEntityType<FogonBlockEntity>> FOGON_BE =
            BLOCK_ENTITIES.register("fogon_be", () ->
                    BlockEntityType.Builder.m_155273_(FogonBlockEntity::new, FOGON.get()).m_58966_(null));
    // Registra la entidad de bloque del molcajete.
    public static final RegistryObject<BlockEntityType<MolcajeteBlockEntity>> MOLCAJETE_BE =
            BLOCK_ENTITIES.register("molcajete_be", () ->
                    BlockEntityType.Builder.m_155273_(MolcajeteBlockEntity::new, MOLCAJETE.get()).m_58966_(null));
    // Registra la entidad de bloque del metate.
    public static final RegistryObject<BlockEntityType<MetateBlockEntity>> METATE_BE =
            BLOCK_ENTITIES.register("metate_be", () ->
                    BlockEntityType.Builder.m_155273_(MetateBlockEntity::new, METATE.get()).m_58966_(null));


    /**
     * Both cooked cobs use 6 and 0.6f on the builder. The tacos below use 7 and 0.7F.
     */
    public static final RegistryObject<Item> MAZORCA_CRIOLLA_COCIDA = ITEMS.register(
            "mazorca_criolla_cocida",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_()))
    );
    /**
     * Same food values as MAZORCA_CRIOLLA_COCIDA.
     */
    public static final RegistryObject<Item> MAZORCA_AZUL_COCIDA = ITEMS.register(
            "mazorca_azul_cocida",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_()))
    );

    /**
     * TACO_SAL and TACO_AZUL_SAL share one set of food values and differ only in id.
     */
    public static final RegistryObject<Item> TACO_SAL = ITEMS.register(
            "taco_sal",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(7)
                    .m_38758_(0.7F)
                    .m_38767_()))
    );
    /**
     * Same chain as TACO_SAL.
     */
    public static final RegistryObject<Item> TACO_AZUL_SAL = ITEMS.register(
            "taco_azul_sal",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(7)
                    .m_38758_(0.7F)
                    .m_38767_()))
    );

    /**
     * Seed items for the four CULTIVO blocks, using the same ItemNameBlockItem pattern as the
     * GRANOS_* items. Each id starts with semillas_, while the block id starts with cultivo_.
     */
    public static final RegistryObject<Item> SEMILLAS_SERRANO = ITEMS.register(
            "semillas_serrano",
            () -> new ItemNameBlockItem(CULTIVO_SERRANO.get(), new Item.Properties())
    );
    /**
     * Places CULTIVO_MIRASOL.
     */
    public static final RegistryObject<Item> SEMILLAS_MIRASOL = ITEMS.register(
            "semillas_mirasol",
            () -> new ItemNameBlockItem(CULTIVO_MIRASOL.get(), new Item.Properties())
    );
    /**
     * Places CULTIVO_JITOMATE.
     */
    public static final RegistryObject<Item> SEMILLAS_JITOMATE = ITEMS.register(
            "semillas_jitomate",
            () -> new ItemNameBlockItem(CULTIVO_JITOMATE.get(), new Item.Properties())
    );
    /**
     * Places CULTIVO_TOMATILLO.
     */
    public static final RegistryObject<Item> SEMILLAS_TOMATILLO = ITEMS.register(
            "semillas_tomatillo",
            () -> new ItemNameBlockItem(CULTIVO_TOMATILLO.get(), new Item.Properties())
    );
    /**
     * The four chiles and EXAMPLE_ITEM are the only foods here that add m_38765_ to the chain. A
     * probability of 1.0F applies the effect every time the item is eaten, and 100 ticks is 5
     * seconds at the standard 20 ticks per second.
     */
    public static final RegistryObject<Item> SERRANO = ITEMS.register(
            "serrano",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100), 1.0F)
                            .m_38767_()))
    );
    /**
     * Same values as SERRANO: the same effect for 100 ticks.
     */
    public static final RegistryObject<Item> MIRASOL = ITEMS.register(
            "mirasol",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 100), 1.0F)
                            .m_38767_()))
    );

    /**
     * Dried chiles double the duration to 200 ticks, which is 10 seconds, with the same effect and
     * probability as the fresh ones.
     */
    public static final RegistryObject<Item> CHILE_SECO = ITEMS.register(
            "chile_seco",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 200), 1.0F)
                            .m_38767_()))
    );
    /**
     * Same chain as CHILE_SECO.
     */
    public static final RegistryObject<Item> GUAJILLO = ITEMS.register(
            "guajillo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 200), 1.0F)
                            .m_38767_()))
    );
    /**
     * Default properties. It sits in the tab before the chiles.
     */
    public static final RegistryObject<Item> MANTECA_CERDO = ITEMS.register(
            "manteca_cerdo",
            () -> new Item(new Item.Properties())
    );

    /**
     * SALSA_VERDE and SALSA_ROJA pass 16 to m_41487_, like the nixtamal stages and the two watered
     * salsas.
     */
    public static final RegistryObject<Item> SALSA_VERDE = ITEMS.register(
            "salsa_verde",
            () -> new Item(new Item.Properties().m_41487_(16))
    );
    /**
     * Same property call as SALSA_VERDE.
     */
    public static final RegistryObject<Item> SALSA_ROJA = ITEMS.register(
            "salsa_roja",
            () -> new Item(new Item.Properties().m_41487_(16))
    );

    /**
     * TOMATILLO and JITOMATE differ only in the first builder value, 1 against 2. Neither has an
     * effect.
     */
    public static final RegistryObject<Item> TOMATILLO = ITEMS.register(
            "tomatillo",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_()))
    );
    /**
     * First builder value 2, otherwise the same as TOMATILLO.
     */
    public static final RegistryObject<Item> JITOMATE = ITEMS.register(
            "jitomate",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_()))
    );

    /**
     * Watered red salsa keeps the same 16 as the base salsas.
     */
    public static final RegistryObject<Item> SALSA_ROJA_AGUA = ITEMS.register(
            "salsa_roja_agua",
            () -> new Item(new Item.Properties().m_41487_(16))
    );

    /**
     * Same as SALSA_ROJA_AGUA, for the green line.
     */
    public static final RegistryObject<Item> SALSA_VERDE_AGUA = ITEMS.register(
            "salsa_verde_agua",
            () -> new Item(new Item.Properties().m_41487_(16))
    );

    /**
     * Raw tamales have default properties and no food chain. Only the cooked ones below are edible
     * through FoodProperties.
     */
    public static final RegistryObject<Item> TAMAL_VERDE_CRUDO = ITEMS.register(
            "tamal_verde_crudo",
            () -> new Item(new Item.Properties())
    );
    /**
     * Plain item, the red counterpart of TAMAL_VERDE_CRUDO.
     */
    public static final RegistryObject<Item> TAMAL_ROJO_CRUDO = ITEMS.register(
            "tamal_rojo_crudo",
            () -> new Item(new Item.Properties())
    );
    /**
     * Cooked tamales use 10 and 0.8F, the highest first builder value set in this class.
     */
    public static final RegistryObject<Item> TAMAL_ROJO_COCIDO = ITEMS.register(
            "tamal_rojo_cocido",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(0.8F)
                            .m_38767_()))
    );
    /**
     * Same values as TAMAL_ROJO_COCIDO.
     */
    public static final RegistryObject<Item> TAMAL_VERDE_COCIDO = ITEMS.register(
            "tamal_verde_cocido",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(0.8F)
                            .m_38767_()))
    );

    /**
     * Unlike the crop blocks, this chain adds m_60978_(1.2F) and uses a different MapColor and
     * SoundType. It keeps m_60955_ and drops m_60910_.
     */
    public static final RegistryObject<Block> VAPORERA = BLOCKS.register(
            "vaporera",
            () -> new VaporeraBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283774_)
                    .m_60918_(SoundType.f_271215_)
                    .m_60978_(1.2F)
                    .m_60955_())
    );
    /**
     * Block item sharing the id "vaporera" with its block. The tab adds the block, which resolves
     * to this item.
     */
    public static final RegistryObject<Item> VAPORERA_ITEM = ITEMS.register(
            "vaporera",
            () -> new BlockItem(VAPORERA.get(), new Item.Properties())
    );
    /**
     * Each *_BE type names only its own block, so a block entity of this type belongs only on
     * VAPORERA. TROJE, FOGON, MOLCAJETE and METATE follow the same pattern with the same null
     * final argument.
     */
    public static final RegistryObject<BlockEntityType<VaporeraBlockEntity>> VAPORERA_BE =
            BLOCK_ENTITIES.register("vaporera_be", () ->
                    BlockEntityType.Builder.m_155273_(VaporeraBlockEntity::new, VAPORERA.get()).m_58966_(null));
    /**
     * Each call runs a new builder, so the two raw tortillas get separate FoodProperties objects
     * with equal values. The effect has probability 0.3f, so it lands about 3 times in 10 when
     * eaten, for 200 ticks (10 seconds) at amplifier 0, its first level.
     */
    private static FoodProperties tortillaCrudaFood() {
        return new FoodProperties.Builder()
                .m_38760_(1)
                .m_38758_(0.1f)
                .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 200, 0), 0.3f)
                .m_38767_();
    }

    /**
     * Both raw tortillas take their food values from tortillaCrudaFood(), so editing that helper
     * changes both.
     */
    public static final RegistryObject<Item> TORTILLA_CRUDA_AZUL = ITEMS.register(
            "tortilla_cruda_azul",
            () -> new Item(new Item.Properties().m_41489_(tortillaCrudaFood()))
    );
    /**
     * Same helper as TORTILLA_CRUDA_AZUL.
     */
    public static final RegistryObject<Item> TORTILLA_CRUDA_CRIOLLA = ITEMS.register(
            "tortilla_cruda_criolla",
            () -> new Item(new Item.Properties().m_41489_(tortillaCrudaFood()))
    );

    /**
     * Same fresh-builder pattern as tortillaCrudaFood, with 6 and 0.3f and no effect.
     */
    private static FoodProperties tortillaCocidaFood() {
        return new FoodProperties.Builder()
                .m_38760_(6)
                .m_38758_(0.3f)
                .m_38767_();
    }

    /**
     * Cooked tortillas share tortillaCocidaFood(), just as the raw ones share tortillaCrudaFood().
     */
    public static final RegistryObject<Item> TORTILLA_COCIDA_AZUL = ITEMS.register(
            "tortilla_cocida_azul",
            () -> new Item(new Item.Properties().m_41489_(tortillaCocidaFood()))
    );
    /**
     * Same helper as TORTILLA_COCIDA_AZUL.
     */
    public static final RegistryObject<Item> TORTILLA_COCIDA_CRIOLLA = ITEMS.register(
            "tortilla_cocida_criolla",
            () -> new Item(new Item.Properties().m_41489_(tortillaCocidaFood()))
    );

    // Creates a new food item with the id "maizmod:example_item", nutrition 1 and saturation 2
    public static final RegistryObject<Item> EXAMPLE_ITEM = ITEMS.register("example_item", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38765_().m_38760_(1).m_38758_(2f).m_38767_())));

    // Crea la pestaña creativa "Mexa".
    public static final RegistryObject<CreativeModeTab> MEXA_TAB = CREATIVE_MODE_TABS.register(
            "mexa_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.mexa_tab"))
                    .m_257737_(() -> MAZORCA_CRIOLLA.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // This lambda runs when the tab's contents are built, after registration,
                        // so every get() here resolves. Entries appear in the order they are
                        // added. A Block argument such as PRENSA.get() is shown as its registered
                        // BlockItem, which PRENSA, TROJE, METATE, MOLCAJETE, OLOTERA, FOGON and
                        // VAPORERA each have above.
                        output.m_246326_(PRENSA.get());
                        output.m_246326_(TROJE.get());
                        output.m_246326_(METATE.get());
                        output.m_246326_(MOLCAJETE.get());
                        output.m_246326_(OLOTERA.get());

                        // The weapons group. CHIMALLI is added separately, further down.
                        output.m_246326_(MACUAHUITL.get());
                        output.m_246326_(MACHETE.get());
                        output.m_246326_(TECPATL.get());
                        output.m_246326_(YAOMITL.get());
                        output.m_246326_(FRAGMENTO_OBSIDIANA.get());

                        // Corn chain in order: the three seed items, the fresh cobs, the dried
                        // cobs, then the two desgranada items the cobs point to.
                        output.m_246326_(GRANOS_CRIOLLO.get());
                        output.m_246326_(GRANOS_AZUL.get());
                        output.m_246326_(GRANOS_PALOMERO.get());
                        output.m_246326_(MAZORCA_CRIOLLA.get());
                        output.m_246326_(MAZORCA_AZUL.get());
                        output.m_246326_(MAZORCA_PALOMERA.get());
                        output.m_246326_(MAZORCA_SECA_CRIOLLA.get());
                        output.m_246326_(MAZORCA_SECA_AZUL.get());
                        output.m_246326_(MAZORCA_DESGRANADA.get());
                        output.m_246326_(MAZORCA_DESGRANADA_SECA.get());
                        // The medallion sits among the corn items. Moving this call only moves its
                        // slot in the tab.
                        output.m_246326_(MEDALLON_MICTLANTECUHTLI.get());

                        // The dried grains and totomoxtle follow the corn chain.
                        output.m_246326_(GRANOS_SECOS_CRIOLLA.get());
                        output.m_246326_(GRANOS_SECOS_AZUL.get());
                        output.m_246326_(TOTOMOXTLE.get());

                        // Nixtamal stages are grouped by stage, criolla before azul, then masa,
                        // cal, sal and the tortillas.
                        output.m_246326_(NIXTAMAL_CRIOLLA.get());
                        output.m_246326_(NIXTAMAL_AZUL.get());
                        output.m_246326_(NIXTAMAL_COCIDO_CRIOLLA.get());
                        output.m_246326_(NIXTAMAL_COCIDO_AZUL.get());
                        output.m_246326_(NIXTAMAL_LAVADO_CRIOLLA.get());
                        output.m_246326_(NIXTAMAL_LAVADO_AZUL.get());
                        output.m_246326_(MASA_CRUDA_CRIOLLA.get());
                        output.m_246326_(MASA_CRUDA_AZUL.get());
                        output.m_246326_(CAL.get());
                        output.m_246326_(SAL.get());
                        output.m_246326_(CUBETA_SAL.get());
                        output.m_246326_(PALOMITAS.get());
                        output.m_246326_(PALOMITAS_BOLSA.get());
                        output.m_246326_(TORTILLA_CRUDA_CRIOLLA.get());
                        output.m_246326_(TORTILLA_CRUDA_AZUL.get());
                        output.m_246326_(TORTILLA_COCIDA_CRIOLLA.get());
                        output.m_246326_(TORTILLA_COCIDA_AZUL.get());

                        // The shield gets its own slot after the tortillas.
                        output.m_246326_(CHIMALLI.get());

                        // FOGON is a block and is shown through FOGON_ITEM. The two tools
                        // registered right after it follow.
                        output.m_246326_(FOGON.get());
                        output.m_246326_(TEJOLOTE.get());
                        output.m_246326_(METLAPIL.get());

                        // Cooked cobs, then the salted tacos.
                        output.m_246326_(MAZORCA_AZUL_COCIDA.get());
                        output.m_246326_(MAZORCA_CRIOLLA_COCIDA.get());
                        output.m_246326_(TACO_AZUL_SAL.get());
                        output.m_246326_(TACO_SAL.get());

                        // Lard and the four chiles.
                        output.m_246326_(MANTECA_CERDO.get());
                        output.m_246326_(SERRANO.get());
                        output.m_246326_(MIRASOL.get());
                        output.m_246326_(CHILE_SECO.get());
                        output.m_246326_(GUAJILLO.get());

                        // Salsas and their ingredients, then the tamales, raw before cooked.
                        output.m_246326_(SALSA_VERDE.get());
                        output.m_246326_(SALSA_ROJA.get());
                        output.m_246326_(TOMATILLO.get());
                        output.m_246326_(JITOMATE.get());
                        output.m_246326_(SALSA_ROJA_AGUA.get());
                        output.m_246326_(SALSA_VERDE_AGUA.get());
                        output.m_246326_(TAMAL_VERDE_CRUDO.get());
                        output.m_246326_(TAMAL_ROJO_CRUDO.get());
                        output.m_246326_(TAMAL_VERDE_COCIDO.get());
                        output.m_246326_(TAMAL_ROJO_COCIDO.get());

                        // Added as a block and shown through VAPORERA_ITEM.
                        output.m_246326_(VAPORERA.get());

                        // ── Semillas ──
                        output.m_246326_(SEMILLAS_SERRANO.get());
                        // The four seed items close the tab, after SEMILLAS_SERRANO just above.
                        output.m_246326_(SEMILLAS_MIRASOL.get());
                        output.m_246326_(SEMILLAS_JITOMATE.get());
                        output.m_246326_(SEMILLAS_TOMATILLO.get());

                    })
                    .m_257652_()
    );

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public ExampleMod(FMLJavaModLoadingContext context)
    {
        // The mod bus carries registry and lifecycle events such as FMLCommonSetupEvent.
        // MinecraftForge.EVENT_BUS, used further down, carries game events instead.
        IEventBus modEventBus = context.getModEventBus();

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);

        // Every register has to be attached here during construction, before the registry events
        // fire. A register left unattached never adds its entries, and get() on them then fails.
        ENTITY_TYPES.register(modEventBus);
        // Called directly during construction, between attaching ENTITY_TYPES and BLOCK_ENTITIES.
        // It takes no event bus argument.
        ModMessages.register();

        // Attach order has no effect on when suppliers run: Forge fires each registry's event in
        // its own fixed order, so blocks still resolve before block entity types.
        BLOCK_ENTITIES.register(modEventBus);
        // Without this, CONSUMING_SHAPELESS never registers and recipes naming its id cannot load.
        RECIPE_SERIALIZERS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Receives FMLCommonSetupEvent on the mod bus through the addListener call in the constructor.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * bus = MOD and value = Dist.CLIENT make FML register this static handler on the mod bus
         * only on the physical client. That keeps the client renderer classes used below off a
         * dedicated server.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Client setup can run in parallel across mods, so the render-layer table and
            // ItemProperties are changed inside enqueueWork, which runs the lambda on the main
            // thread.
            event.enqueueWork(() -> {
                // All eleven blocks in this list get the same RenderType. PRENSA, TROJE and
                // OLOTERA are not listed, so they keep their default layer.
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(MILPA_AZUL.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(MILPA_CRIOLLA.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(MILPA_PALOMERA.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(CULTIVO_SERRANO.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(CULTIVO_MIRASOL.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(CULTIVO_JITOMATE.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(CULTIVO_TOMATILLO.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(VAPORERA.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(FOGON.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(MOLCAJETE.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                net.minecraft.client.renderer.ItemBlockRenderTypes.setRenderLayer(METATE.get(), net.minecraft.client.renderer.RenderType.m_110463_());
                // Registers the property under the minecraft namespace, because the
                // ResourceLocation has no namespace. It returns 1.0F only when an entity is
                // passed, its m_6117_() is true and m_21211_() returns this exact stack object
                // (identity, not equals); any other case, including no entity, gives 0.0F.
                ItemProperties.register(
                        ExampleMod.CHIMALLI.get(),
                        new ResourceLocation("blocking"),
                        (stack, level, entity, seed) ->
                                entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F
                );
            });
        }
    }
}
