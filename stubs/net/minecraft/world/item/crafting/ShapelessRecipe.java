// Stand-in for net.minecraft.world.item.crafting.ShapelessRecipe, written for maizmod: matches a grid in any order, leaves craft remainders.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's class, this one implements no recipe interface, so it cannot be used where a
 * CraftingRecipe is expected.
 */
public class ShapelessRecipe {
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.id = id; this.group = group; this.category = category; this.result = result; this.ingredients = ingredients;
    }

    public ResourceLocation getId() { return id; }
    public String m_6076_() { return group; }
    public CraftingBookCategory m_245232_() { return category; }
    public NonNullList<Ingredient> m_7527_() { return ingredients; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }

    /** The stand-in serves no vanilla serializer. */
    public RecipeSerializer<?> m_7707_() { return null; }

    public boolean m_5818_(CraftingContainer grid, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < grid.m_6643_(); i++) if (!grid.getItem(i).m_41619_()) stacks.add(grid.getItem(i));
        return stacks.size() == ingredients.size() && matchFrom(0, stacks, new boolean[stacks.size()]);
    }

    private boolean matchFrom(int ingredient, List<ItemStack> stacks, boolean[] used) {
        if (ingredient == ingredients.size()) return true;
        for (int i = 0; i < stacks.size(); i++) {
            if (used[i] || !ingredients.get(ingredient).test(stacks.get(i))) continue;
            used[i] = true;
            if (matchFrom(ingredient + 1, stacks, used)) return true;
            used[i] = false;
        }
        return false;
    }

    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) { return result.m_41777_(); }

    public NonNullList<ItemStack> m_7457_(CraftingContainer grid) {
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(grid.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < remaining.size(); i++) {
            Item remainder = grid.getItem(i).m_41720_().getCraftingRemainingItem();
            if (remainder != null) remaining.set(i, new ItemStack(remainder));
        }
        return remaining;
    }
}
