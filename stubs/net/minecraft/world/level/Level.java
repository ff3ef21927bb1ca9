// Stand-in for net.minecraft.world.level.Level, written for maizmod: block, block entity and entity storage.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Keeps blocks, block entities and entities in plain maps and a list, with air standing for any
 * position not stored.
 */
public abstract class Level implements LevelReader {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide, long seed) { f_46443_ = isClientSide; f_46441_ = new RandomSource(seed); }

    public boolean m_5776_() { return f_46443_; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null) be.setBlockState(state);
        else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            be = entityBlock.m_142194_(pos, state);
            if (be != null) {
                be.setLevel(this);
                blockEntities.put(pos, be);
            }
        }
        // Only bit 1 of flags is read here, for these neighbour calls; Minecraft also uses other
        // bits to send client updates, and it runs the new block's placement hook, which never
        // happens here.
        if ((flags & 1) != 0)
            for (Direction d : Direction.values()) {
                BlockPos n = pos.relative(d);
                BlockState neighbour = m_8055_(n);
                neighbour.m_60734_().m_6861_(neighbour, this, n, state.m_60734_(), pos, false);
            }
        return true;
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3); }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (dropBlock && this instanceof ServerLevel server)
            for (ItemStack drop : state.m_60734_().m_49635_(state, new LootParams.Builder(server))) Block.m_49840_(this, pos, drop);
        // No break particles or sound are sent, unlike Minecraft, which posts a level event before
        // removing the block.
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return List.copyOf(entities); }
}
