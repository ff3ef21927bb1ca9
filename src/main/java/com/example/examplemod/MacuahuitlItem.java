/*
 * Defines a blade on the ModToolTiers.OBSIDIAN tier, passing 10.0F and -2.4F to CustomBladeItem,
 * and returns true from canDisableShield for every stack, shield and attacker.
 */
package com.example.examplemod;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MacuahuitlItem extends CustomBladeItem {
    public MacuahuitlItem(Item.Properties props) {
        super(ModToolTiers.OBSIDIAN, 10.0F, -2.4F, props);
    }

    @Override
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity target, LivingEntity attacker) {
        return true; // siempre desactiva el escudo del objetivo
    }
}
