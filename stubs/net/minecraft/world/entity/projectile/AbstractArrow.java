// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow, written for maizmod.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    public void m_36781_(double damage) { baseDamage = damage; }
    public double getBaseDamage() { return baseDamage; }
    protected abstract ItemStack m_7941_();
}
