/*
 * Defines OBSIDIAN, a single tool Tier built only from constants, which is repaired with
 * FRAGMENTO_OBSIDIANA.
 */
package com.example.examplemod;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ModToolTiers {
    public static final Tier OBSIDIAN = new Tier() {
        @Override public int m_6609_() { return 750; }
        @Override public float m_6624_() { return 6.0f; }
        @Override public float m_6631_() { return 2.5f; }
        @Override public int m_6604_() { return 3; } // Nivel de diamante/obsidiana
        @Override public int m_6601_() { return 15; }
        @Override public Ingredient m_6282_() { return Ingredient.m_43929_(ExampleMod.FRAGMENTO_OBSIDIANA.get()); }
    };
}
