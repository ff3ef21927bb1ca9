/*
 * Makes YAOMITL work as arrow ammunition whose factory always creates a YaomitlArrowEntity from
 * the shooter.
 */
package com.example.examplemod;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class YaomitlItem extends ArrowItem {

    public YaomitlItem(Item.Properties props) {
        super(props);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        // The ammunition stack is ignored, so every arrow is built the same way whatever was
        // consumed.
        YaomitlArrowEntity arrow = new YaomitlArrowEntity(level, shooter);
        arrow.m_36781_(6.0); // daño base
        return arrow;
    }
}
