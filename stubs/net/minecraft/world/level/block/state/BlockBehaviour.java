// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour, written for maizmod: the properties a block is built from.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * Keeps the Properties a block was built with; of their setters only the sound one stores
 * anything, while each other setter ignores its argument, unlike Minecraft.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public SoundType soundType = SoundType.f_56742_;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60910_() { return this; }
        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60971_(StatePredicate redstoneConductor) { return this; }
        public Properties m_60960_(StatePredicate suffocating) { return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { return this; }
    }
}
