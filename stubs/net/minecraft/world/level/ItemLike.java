// Stand-in for net.minecraft.world.level.ItemLike, written for maizmod.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
