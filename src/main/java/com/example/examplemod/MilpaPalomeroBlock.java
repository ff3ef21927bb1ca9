/*
 * Milpa variant that hands MilpaBaseBlock MAZORCA_PALOMERA for mature harvests and GRANOS_PALOMERO
 * for the drop from an immature base.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MilpaPalomeroBlock extends MilpaBaseBlock {
    public MilpaPalomeroBlock(BlockBehaviour.Properties p) { super(p); }

    @Override
    public Item getMazorcaItem() { return ExampleMod.MAZORCA_PALOMERA.get(); }

    @Override
    public Item getGranosItem() { return ExampleMod.GRANOS_PALOMERO.get(); }
}
