// Stand-in for net.minecraft.world.level.block.entity.BlockEntity, written for maizmod.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type; this.f_58858_ = pos; this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockState m_58900_() { return blockState; }
    public void setBlockState(BlockState state) { blockState = state; }
    public Level m_58904_() { return f_58857_; }
    public void setLevel(Level level) { f_58857_ = level; }
    /**
     * Does nothing here. In the game, setChanged marks the chunk as needing a save and updates
     * comparators next to the block.
     */
    public void m_6596_() {}
    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}

    public final CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    /**
     * Always empty here, whereas Forge answers from the capabilities attached to the block entity.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
    public void invalidateCaps() {}
    public void reviveCaps() {}

    public void setRemoved() { removed = true; invalidateCaps(); }
    public boolean isRemoved() { return removed; }
}
