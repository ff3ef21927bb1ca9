// Stand-in for net.minecraft.world.item.SwordItem, written for maizmod.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties.defaultDurability(tier.m_6609_()));
    }
}
