/*
 * A shapeless crafting recipe that matches and crafts as its parent does but returns an all-empty
 * remainder list, and reports its own serializer instead of the parent's.
 */
package com.example.examplemod;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

// Receta sin forma que consume cada ingrediente entero: no deja restos (ni mazorca desgranada ni cubeta).
public class ConsumingShapelessRecipe extends ShapelessRecipe {

    public ConsumingShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        super(id, group, category, result, ingredients);
    }

    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer container) {
        // One empty stack per container slot, since the list must match the grid size; a 3x3 grid
        // gets nine empties and nothing is put back.
        return NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ExampleMod.CONSUMING_SHAPELESS.get();
    }
}
