// Stand-in for net.minecraft.world.item.crafting.Ingredient, written for maizmod: a set of items, no tags.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Matches a stack by its item against a fixed list, and an empty list matches only empty stacks;
 * JSON entries must be item objects, never tags as Minecraft allows.
 */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(List.of(items).stream().map(ItemLike::asItem).toList());
    }

    public List<Item> getItems() { return items; }
    public boolean isEmpty() { return items.isEmpty(); }

    @Override
    public boolean test(ItemStack stack) { return items.isEmpty() ? stack.m_41619_() : items.contains(stack.m_41720_()); }

    public static Ingredient m_43917_(JsonElement json) {
        List<Item> items = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            if (!e.isJsonObject()) throw new JsonSyntaxException("Expected item to be object");
            items.add(ShapedRecipe.itemFromJson(e.getAsJsonObject()));
        }
        if (items.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        return new Ingredient(items);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.size());
        for (Item item : items) buf.m_130055_(new ItemStack(item));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int n = buf.m_130242_(); n > 0; n--) items.add(buf.m_130267_().m_41720_());
        return new Ingredient(items);
    }
}
