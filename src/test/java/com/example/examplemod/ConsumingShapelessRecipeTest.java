/*
 * Builds a consuming_shapeless recipe from JSON through whichever serializer the registry returns
 * for its "type", then checks matching, the crafted result and the per-slot leftovers. It also
 * checks that the recipe survives a write to a byte buffer and a read back, and that JSON without
 * "ingredients" is rejected. All three tests parse the same JSON constant, so the serializer
 * lookup and the recipe id are shared.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ConsumingShapelessRecipeTest extends ModTest {
    /**
     * Two distinct ingredients and a result of count 2; "type" alone decides which serializer
     * parses it.
     */
    static final String JSON = "{\"type\": \"maizmod:consuming_shapeless\", \"group\": \"tacos\", \"category\": \"equipment\","
            + " \"ingredients\": [{\"item\": \"maizmod:mazorca_criolla\"}, {\"item\": \"maizmod:sal\"}],"
            + " \"result\": {\"item\": \"maizmod:taco_sal\", \"count\": 2}}";
    final ResourceLocation id = new ResourceLocation(MODID, "taco_sal");

    @SuppressWarnings("unchecked")
    static RecipeSerializer<ConsumingShapelessRecipe> serializer(JsonObject json) {
        // The cast is unchecked: it holds only if the registry entry for that id really produces
        // ConsumingShapelessRecipe.
        return (RecipeSerializer<ConsumingShapelessRecipe>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
    }

    static TransientCraftingContainer grid(ItemStack... stacks) {
        TransientCraftingContainer grid = new TransientCraftingContainer(3, 3);
        // Places stacks from the bottom-right cell upward in a column, at indices 8, 5, 2; a
        // fourth stack would reach index -1.
        for (int i = 0; i < stacks.length; i++) grid.m_6836_(8 - 3 * i, stacks[i]);
        return grid;
    }

    @Test
    void datapackRecipeCraftsAndConsumesItsIngredients() {
        JsonObject json = JsonParser.parseString(JSON).getAsJsonObject();
        ConsumingShapelessRecipe recipe = serializer(json).m_6729_(id, json);
        assertSame(CONSUMING_SHAPELESS.get(), recipe.m_7707_());
        TransientCraftingContainer grid = grid(new ItemStack(SAL.get()), new ItemStack(MAZORCA_CRIOLLA.get()));
        assertTrue(recipe.m_5818_(grid, level));
        // A lone mazorca, or two sal with no mazorca, must not match: both ingredients are
        // required, and a duplicate does not stand in for the missing one.
        assertFalse(recipe.m_5818_(grid(new ItemStack(MAZORCA_CRIOLLA.get())), level));
        assertFalse(recipe.m_5818_(grid(new ItemStack(SAL.get()), new ItemStack(SAL.get())), level));
        ItemStack result = recipe.m_5874_(grid, RegistryAccess.f_243945_);
        assertTrue(result.m_150930_(TACO_SAL.get()) && result.m_41613_() == 2);
        // Every per-slot entry from m_7457_ is empty for the consuming recipe, while the plain
        // ShapelessRecipe built from the same ingredients leaves MAZORCA_DESGRANADA at index 5,
        // the cell where grid() put the mazorca.
        assertTrue(recipe.m_7457_(grid).stream().allMatch(ItemStack::m_41619_));
        ShapelessRecipe plain = new ShapelessRecipe(id, "", CraftingBookCategory.MISC, result, recipe.m_7527_());
        assertTrue(plain.m_7457_(grid).get(5).m_150930_(MAZORCA_DESGRANADA.get()));
    }

    @Test
    void recipeTravelsThroughABufferUnchanged() {
        JsonObject json = JsonParser.parseString(JSON).getAsJsonObject();
        ConsumingShapelessRecipe recipe = serializer(json).m_6729_(id, json);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Writes with one serializer lookup and reads with another; both resolve the same registry
        // entry.
        serializer(json).m_6178_(buf, recipe);
        ConsumingShapelessRecipe back = serializer(json).m_8005_(id, buf);
        assertEquals("tacos", back.m_6076_());
        assertEquals(CraftingBookCategory.EQUIPMENT, back.m_245232_());
        // Ingredients are compared through their item arrays, not by Ingredient identity.
        assertEquals(recipe.m_7527_().stream().map(Ingredient::getItems).toList(), back.m_7527_().stream().map(Ingredient::getItems).toList());
        // The string form carries both the count and the id, so a lost count shows up here.
        assertEquals("2 maizmod:taco_sal", back.m_8043_(RegistryAccess.f_243945_).toString());
    }

    @Test
    void recipeWithoutIngredientsIsRefused() {
        JsonObject json = JsonParser.parseString(JSON).getAsJsonObject();
        json.remove("ingredients");
        assertThrows(JsonSyntaxException.class, () -> serializer(json).m_6729_(id, json));
    }
}
