/*
 * A tomatillo crop built the same way as SerranoBlock, with its own AGE property from 0 to 4 and a
 * maximum age of 4. At age 4, a main-hand use gives six TOMATILLO and drops the plant back to age
 * 2 rather than removing it. createDrops decides what comes out both through the loot override and
 * through the break hook for m_7500_() players, and the shape widens from a sprout box to a full
 * block as AGE rises.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TomatilloBlock extends CropBlock {

    
    /**
     * Five stages, 0 to 4; the 4 returned by m_7419_ has to stay in step with this upper bound.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 4);

    
    /**
     * Pixel boxes: a centered 5 by 6 by 5 sprout at age 0, 8 by 10 by 8 at age 1, and a full block
     * from age 2 on.
     */
    private static final VoxelShape STAGE_0_SHAPE = Block.m_49796_(5.5D, 0.0D, 5.5D, 10.5D, 6.0D, 10.5D);
    private static final VoxelShape STAGE_1_SHAPE = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 10.0D, 12.0D);
    private static final VoxelShape FULL_BLOCK_SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public TomatilloBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return 4;
    }

    @Override
    protected ItemLike m_6404_() {
        // SEMILLAS_TOMATILLO is also what createDrops returns for ages 0 to 2.
        return ExampleMod.SEMILLAS_TOMATILLO.get();
    }

    private List<ItemStack> createDrops(BlockState state) {
        // Worked cases: age 4 gives 6 TOMATILLO, age 3 gives an empty list, and ages 0, 1 and 2
        // give one SEMILLAS_TOMATILLO.
        int age = state.m_61143_(AGE);
        if (age == this.m_7419_()) {
            return List.of(new ItemStack(ExampleMod.TOMATILLO.get(), 6));
        } else if (age == 3) {
            return List.of();
        }
        return List.of(new ItemStack(ExampleMod.SEMILLAS_TOMATILLO.get()));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hitResult) {
        if (state.m_61143_(AGE) == this.m_7419_() && hand == InteractionHand.MAIN_HAND) {
            // The client answers SUCCESS at once; only the server hands out fruit and changes the
            // state.
            if (level.f_46443_)
                return InteractionResult.SUCCESS;

            ItemStack tomatillos = new ItemStack(ExampleMod.TOMATILLO.get(), 6);
            // Fruit that m_36356_ does not take is dropped at the player with m_36176_.
            if (!player.m_36356_(tomatillos)) {
                player.m_36176_(tomatillos, false);
            }

            // Back to age 2, so the plant stays full-block sized and needs two growth steps to be
            // ready again. Flag 2 sends the new state to clients.
            level.m_7731_(pos, state.m_61124_(AGE, 2), 2);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // Break drops always come from createDrops, whatever the params.
        return createDrops(state);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            // For m_7500_() players, the createDrops stacks are spawned with m_49840_ before the
            // super call.
            if (player.m_7500_()) {
                for (ItemStack drop : createDrops(state)) {
                    Block.m_49840_(level, pos, drop);
                }
                super.m_5707_(level, pos, state, player);
            } else {
                super.m_5707_(level, pos, state, player);
            }
        } else {
            super.m_5707_(level, pos, state, player);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Ages 2 to 4, and any value outside the switch, fall back to the full block.
        return switch (state.m_61143_(AGE)) {
            case 0 -> STAGE_0_SHAPE;
            case 1 -> STAGE_1_SHAPE;
            case 2, 3, 4 -> FULL_BLOCK_SHAPE;
            default -> FULL_BLOCK_SHAPE;
        };
    }

    @Override
    protected int m_7125_(Level level) {
        return 1;
    }
}
