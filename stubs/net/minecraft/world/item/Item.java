// Stand-in for net.minecraft.world.item.Item, written for maizmod.
package net.minecraft.world.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Copies stack size, durability, remainder item and food from its Properties once, in the
 * constructor; durability forces a stack size of 1.
 */
public class Item implements ItemLike {
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxStackSize, maxDamage;
    private final Item craftingRemainingItem;
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        craftingRemainingItem = properties.craftingRemainingItem;
        foodProperties = properties.foodProperties;
    }

    public ItemStack m_7968_() { return new ItemStack(this); }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) { return false; }

    public int getMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    public Item getCraftingRemainingItem() { return craftingRemainingItem; }
    public FoodProperties getFoodProperties() { return foodProperties; }
    @Override public Item asItem() { return this; }
    /**
     * Gives the full registry key, or "null" when the item is unregistered, unlike Minecraft,
     * which gives only the key's path.
     */
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        Item craftingRemainingItem;
        FoodProperties foodProperties;

        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
        public Properties defaultDurability(int durability) { return maxDamage == 0 ? m_41503_(durability) : this; }
        public Properties m_41495_(Item remainder) { craftingRemainingItem = remainder; return this; }
        public Properties m_41489_(FoodProperties food) { foodProperties = food; return this; }
    }
}
