// Stand-in for net.minecraft.world.level.block.CropBlock, written for maizmod: grows on farmland by random tick and bonemeal.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Ages from 0 up to 7, one stage per random tick and a random jump capped at 7 per bonemeal;
 * unlike Minecraft, growth ignores light and chance, and survival needs only farmland below.
 */
public class CropBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(AGE); }
    protected IntegerProperty m_7959_() { return AGE; }
    public int m_7419_() { return 7; }
    protected ItemLike m_6404_() { return this; }
    protected int m_7125_(Level level) { return 2 + level.f_46441_.m_188503_(4); }

    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_); }
    @Override public boolean m_6724_(BlockState state) { return state.m_61143_(m_7959_()) < m_7419_(); }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(m_7959_());
        if (age < m_7419_()) level.m_7731_(pos, state.m_61124_(m_7959_(), age + 1), 2);
    }

    @Override public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return state.m_61143_(m_7959_()) < m_7419_(); }
    @Override public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = Math.min(state.m_61143_(m_7959_()) + m_7125_(level), m_7419_());
        level.m_7731_(pos, state.m_61124_(m_7959_(), age), 2);
    }
}
