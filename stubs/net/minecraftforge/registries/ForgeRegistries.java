// Stand-in for net.minecraftforge.registries.ForgeRegistries, written for maizmod; ALL lists them in the order the host fills them.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * There are only six registries here, while Forge's class declares many more, such as fluids and
 * sound events.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
    public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>("recipe_serializer");
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");
    public static final List<ForgeRegistry<?>> ALL =
            List.of(BLOCKS, ITEMS, ENTITY_TYPES, BLOCK_ENTITY_TYPES, RECIPE_SERIALIZERS, CREATIVE_MODE_TABS);

    static ForgeRegistry<?> byKey(ResourceKey<?> key) {
        return ALL.stream().filter(r -> r.getRegistryKey().equals(key)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No registry " + key.location()));
    }
}
