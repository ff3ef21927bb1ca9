// Stand-in for net.minecraft.world.item.crafting.CraftingBookCategory, written for maizmod.
package net.minecraft.world.item.crafting;

import net.minecraft.util.StringRepresentable;

public enum CraftingBookCategory implements StringRepresentable {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    public static final StringRepresentable.EnumCodec<CraftingBookCategory> f_244644_ = new StringRepresentable.EnumCodec<>(values());

    @Override public String m_7912_() { return name().toLowerCase(); }
}
