/*
 * Reads and writes the consuming shapeless recipe in two forms: from datapack JSON, and to and
 * from the network buffer sent to clients. The JSON path takes an optional group and category, an
 * ingredients array kept in its given order, and a result object. The network pair must write and
 * read in the same order (group, category, ingredient count, each ingredient, result), or the
 * reader would misparse the buffer.
 */
package com.example.examplemod;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class ConsumingShapelessRecipeSerializer implements RecipeSerializer<ConsumingShapelessRecipe> {
    @Override
    public ConsumingShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
        // A missing group becomes an empty string.
        String group = GsonHelper.m_13851_(json, "group", "");
        // A missing or unknown category name falls back to MISC.
        CraftingBookCategory category = CraftingBookCategory.f_244644_.m_262792_(GsonHelper.m_13851_(json, "category", null), CraftingBookCategory.MISC);
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        JsonArray ingredientArray = GsonHelper.m_13933_(json, "ingredients");
        
        // Each array element is parsed as one ingredient, keeping array order.
        for(int i = 0; i < ingredientArray.size(); ++i) {
            Ingredient ingredient = Ingredient.m_43917_(ingredientArray.get(i));
            ingredients.add(ingredient);
        }

        ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
        return new ConsumingShapelessRecipe(id, group, category, result, ingredients);
    }

    @Override
    public ConsumingShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
        int size = buffer.m_130242_();
        // The list is pre-filled with the empty ingredient up to the sent count and then each
        // entry is overwritten, so its size matches what the writer sent.
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(size, Ingredient.f_43901_);
        
        for(int i = 0; i < ingredients.size(); ++i) {
            ingredients.set(i, Ingredient.m_43940_(buffer));
        }

        ItemStack result = buffer.m_130267_();
        return new ConsumingShapelessRecipe(id, group, category, result, ingredients);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, ConsumingShapelessRecipe recipe) {
        buffer.m_130070_(recipe.m_6076_());
        buffer.m_130068_(recipe.m_245232_());
        // The count is written before the ingredients because the reader sizes its list from it.
        buffer.m_130130_(recipe.m_7527_().size());
        
        for(Ingredient ingredient : recipe.m_7527_()) {
            ingredient.m_43923_(buffer);
        }

        // The result is fetched with the empty registry access; only the stack itself is written.
        buffer.m_130055_(recipe.m_8043_(RegistryAccess.f_243945_));
    }
}
