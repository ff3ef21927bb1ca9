// Stand-in for net.minecraft.world.item.ItemNameBlockItem, written for maizmod.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) { super(block, properties); }
}
