// Stand-in for net.minecraft.world.item.Tiers, written for maizmod: the iron tier only.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    IRON;

    @Override public int m_6609_() { return 250; }
    @Override public float m_6624_() { return 6.0F; }
    @Override public float m_6631_() { return 2.0F; }
    @Override public int m_6604_() { return 2; }
    @Override public int m_6601_() { return 14; }
    @Override public Ingredient m_6282_() { return Ingredient.m_43929_(Items.IRON_INGOT); }
}
