// Stand-in for net.minecraft.server.level.ServerPlayer, written for maizmod: keeps its stats and breaks blocks as the game does.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class ServerPlayer extends Player {
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public ServerPlayer(ServerLevel level) { super(level); }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** A break: playerWillDestroy, then air; drops only if that changed the block and not in creative. */
    public boolean breakBlock(BlockPos pos) {
        ServerLevel level = (ServerLevel) m_9236_();
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_5707_(level, pos, state, this);
        boolean removed = level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        // Unlike the game, drops skip the correct-tool check, and no mined stat or exhaustion is
        // added.
        if (removed && !m_7500_())
            for (ItemStack drop : state.m_60734_().m_49635_(state, new LootParams.Builder(level))) Block.m_49840_(level, pos, drop);
        return removed;
    }
}
