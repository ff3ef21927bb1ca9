/*
 * Presses a held raw masa into a raw tortilla. Using the block with MASA_CRUDA_CRIOLLA or
 * MASA_CRUDA_AZUL takes one away and gives one TORTILLA_CRUDA of the same kind, and any other item
 * passes. The block carries the BlockStateProperties.f_61374_ direction property: it is registered
 * in the state builder, defaulted to NORTH in the constructor and set at placement from the
 * placing context. Both shape overrides return the same 14-pixel-high box for every direction, so
 * rotation changes the state but not the hitbox.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PrensaBlock extends Block {

    // ─── HITBOX SENCILLA (CUBO BASE) ─────────────────────────────────────────
    // Una caja cerrada de 14px de alto.
    private static final VoxelShape SHAPE = Block.m_49796_(
        0.0, 0.0, 0.0,  // Coordenada inferior (X, Y, Z)
        16.0, 14.0, 16.0 // Coordenada superior (X, Y, Z)
    );
    // ────────────────────────────────────────────────────────────────────────

    public PrensaBlock(BlockBehaviour.Properties properties) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60978_(0.8f)
                .m_60918_(SoundType.f_56743_)
                .m_60955_()
        );
        // Sets NORTH as the default facing on the base state. This call depends on m_7926_
        // registering f_61374_; without it, setting the value would fail here.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns the 16 by 14 by 16 box for any facing, the same as the other shape override
        // below.
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The stored facing is the context's m_8125_() direction transformed by m_122424_(), not
        // the raw context direction.
        return this.m_49966_().m_61124_(BlockStateProperties.f_61374_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering f_61374_ here is what lets the constructor and placement set it; removing it
        // would make both m_61124_ calls fail.
        builder.m_61104_(BlockStateProperties.f_61374_);
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack enMano = player.m_21120_(hand);

        if (enMano.m_41619_()) {
            return InteractionResult.PASS;
        }

        ItemStack resultado = ItemStack.f_41583_;

        // Each masa maps to the tortilla of its own kind. Any other item keeps resultado at
        // ItemStack.f_41583_ and falls through to PASS.
        if (enMano.m_150930_(ExampleMod.MASA_CRUDA_CRIOLLA.get())) {
            resultado = new ItemStack(ExampleMod.TORTILLA_CRUDA_CRIOLLA.get());
        } else if (enMano.m_150930_(ExampleMod.MASA_CRUDA_AZUL.get())) {
            resultado = new ItemStack(ExampleMod.TORTILLA_CRUDA_AZUL.get());
        }

        if (!resultado.m_41619_()) {
            if (!level.f_46443_) {
                // The masa is taken for every player, with no m_7500_() check of the kind
                // OloteraBlock makes.
                enMano.m_41774_(1);
                // The tortilla goes into the inventory, or is dropped at the player when m_36054_
                // returns false.
                if (!player.m_150109_().m_36054_(resultado)) {
                    player.m_36176_(resultado, false);
                }
                // A quiet sound, at volume 0.1 and pitch 0.8.
                level.m_5594_(null, pos, SoundEvents.f_11669_, SoundSource.BLOCKS, 0.1f, 0.8f);
            }
            // Reached only after a match, so a non-masa item never gets this result.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }
}
