// Stand-in for net.minecraft.server.level.ServerLevel, written for maizmod: the host ticks it and applies bonemeal.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel(long seed) { super(false, seed); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        return count;
    }

    /** One game tick: every block entity's ticker runs, every randomly ticking block gets one random tick. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Map.Entry<BlockPos, BlockEntity> e : List.copyOf(blockEntities.entrySet())) {
            BlockEntity be = e.getValue();
            if (be.isRemoved() || !(be.m_58900_().m_60734_() instanceof EntityBlock block)) continue;
            BlockEntityTicker ticker = block.m_142354_(this, be.m_58900_(), (net.minecraft.world.level.block.entity.BlockEntityType) be.getType());
            if (ticker != null) ticker.tick(this, e.getKey(), be.m_58900_(), be);
        }
        for (BlockPos pos : List.copyOf(blocks.keySet())) {
            BlockState state = m_8055_(pos);
            if (state.m_60734_().m_6724_(state)) state.m_60734_().m_213898_(state, this, pos, f_46441_);
        }
    }

    /** What a bone meal does on pos; false when the block there takes none. */
    public boolean applyBonemeal(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (!(state.m_60734_() instanceof BonemealableBlock b) || !b.m_7370_(this, pos, state, false)) return false;
        if (b.m_214167_(this, f_46441_, pos, state)) b.m_214148_(this, f_46441_, pos, state);
        return true;
    }
}
