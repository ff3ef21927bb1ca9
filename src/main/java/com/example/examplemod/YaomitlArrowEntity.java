/*
 * Defines the projectile fired for the Yaomitl ammunition. It can be built from a registered
 * entity type, from a shooter, or at given coordinates.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Proyectil de Yaomitl.
 */
public class YaomitlArrowEntity extends Arrow {

    public YaomitlArrowEntity(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public YaomitlArrowEntity(Level level, LivingEntity shooter) {
        super(ExampleMod.YAOMITL_ARROW.get(), level);
        this.m_5602_(shooter);
        // Starts at the shooter's x and z, 0.1 below the value from m_20188_.
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    public YaomitlArrowEntity(Level level, double x, double y, double z) {
        super(ExampleMod.YAOMITL_ARROW.get(), level);
        this.m_6034_(x, y, z);
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ExampleMod.YAOMITL.get());
    }
}
