// Stand-in for net.minecraft.world.level.block.Block, written for maizmod: the defaults a mod block overrides.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Calls m_7926_ with a fresh builder from its own constructor, before any subclass field is set,
 * then takes its default state from the built definition; the instance methods below are defaults
 * that mod blocks override.
 */
public class Block extends BlockBehaviour implements ItemLike {
    private static final VoxelShape FULL = new VoxelShape(0, 0, 0, 1, 1, 1);
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create();
        defaultState = f_49792_.m_61090_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** Drops the stack as an item entity at the centre of pos (server only). */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) return;
        // Spawns at the exact centre and ignores the block-drops game rule, unlike Minecraft,
        // which offsets the position at random and honours that rule.
        level.addFreshEntity(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack.m_41777_()));
    }

    /** No loot tables in the stand-in: a block drops what it says here. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { return List.of(); }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean isMoving) {}
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public boolean m_6724_(BlockState state) { return false; }
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return FULL; }
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_5940_(state, level, pos, context); }
    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return properties.soundType; }

    @Override public Item asItem() { return BlockItem.BY_BLOCK.getOrDefault(this, Items.AIR); }
    @Override public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
