/*
 * Milpa variant that hands MilpaBaseBlock MAZORCA_AZUL for mature harvests and GRANOS_AZUL for the
 * drop from an immature base.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MilpaAzulBlock extends MilpaBaseBlock {
    public MilpaAzulBlock(BlockBehaviour.Properties p) { super(p); }

    @Override
    public Item getMazorcaItem() { return ExampleMod.MAZORCA_AZUL.get(); }

    @Override
    public Item getGranosItem() { return ExampleMod.GRANOS_AZUL.get(); }
}
