// Stand-in for net.minecraft.world.Container, written for maizmod.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    ItemStack getItem(int slot);
    void m_6836_(int slot, ItemStack stack);
}
