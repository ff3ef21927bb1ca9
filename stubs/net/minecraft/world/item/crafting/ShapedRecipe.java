// Stand-in for net.minecraft.world.item.crafting.ShapedRecipe, written for maizmod: only its JSON item readers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    /**
     * Air passes here; the game rejects it.
     */
    public static Item itemFromJson(JsonObject json) {
        String id = GsonHelper.getAsString(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    /**
     * Counts under 1 pass; the game throws.
     */
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(itemFromJson(json), GsonHelper.getAsInt(json, "count", 1));
    }
}
