// Stand-in for net.minecraft.world.item.CreativeModeTab, written for maizmod.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Reruns the item generator on every getDisplayItems call, unlike Minecraft, which builds the list
 * once and caches it.
 */
public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder b) {
        displayName = b.displayName; iconGenerator = b.iconGenerator; displayItemsGenerator = b.displayItemsGenerator;
    }

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return displayName; }
    public ItemStack getIconItem() { return iconGenerator.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    /**
     * Empty here; Minecraft's carries the enabled features and permissions.
     */
    public record ItemDisplayParameters() {}

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component displayName;
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator = (p, o) -> {};

        public Builder m_257941_(Component title) { displayName = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { iconGenerator = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { displayItemsGenerator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
