// Stand-in for net.minecraft.world.entity.projectile.Arrow, written for maizmod.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }

    @Override protected ItemStack m_7941_() { return new ItemStack(Items.ARROW); }
}
