// Stand-in for net.minecraft.world.item.ShieldItem, written for maizmod.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) { super(properties); }
}
