/*
 * Milpa variant that hands MilpaBaseBlock MAZORCA_CRIOLLA for mature harvests and GRANOS_CRIOLLO
 * for the drop from an immature base.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MilpaCriollaBlock extends MilpaBaseBlock {
    public MilpaCriollaBlock(BlockBehaviour.Properties p) { super(p); }

    @Override
    public Item getMazorcaItem() { return ExampleMod.MAZORCA_CRIOLLA.get(); }

    @Override
    public Item getGranosItem() { return ExampleMod.GRANOS_CRIOLLO.get(); }
}
