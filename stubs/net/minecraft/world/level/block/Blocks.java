// Stand-in for net.minecraft.world.level.block.Blocks, written for maizmod: the vanilla blocks the mod and the host use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block f_50093_ = register("farmland");

    private static Block register(String name) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
