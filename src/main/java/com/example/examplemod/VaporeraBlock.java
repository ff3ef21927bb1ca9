/*
 * Block side of the vaporera: it renders as a model, creates and ticks a VaporeraBlockEntity, and
 * turns right-clicks on the server into filling with water, inserting raw tamales or taking items
 * out. When it is replaced by another block, the entity's drops() runs before the parent removes
 * the entity.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

// Vaporera: sobre un fogón, con agua, cuece tamales crudos.
public class VaporeraBlock extends BaseEntityBlock {

    public VaporeraBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState s) {
        // BaseEntityBlock defaults to INVISIBLE, so without this the block would not be drawn.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos p, BlockState s) {
        return new VaporeraBlockEntity(p, s);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level l, BlockState s, BlockEntityType<T> t) {
        return (lvl, pos, st, be) -> {
            // The ticker is returned for any side and type; this check skips entities of other
            // kinds.
            if (be instanceof VaporeraBlockEntity v) {
                VaporeraBlockEntity.tick(lvl, pos, st, v);
            }
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Clients only answer SUCCESS; every change below happens on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        if (!(level.m_7702_(pos) instanceof VaporeraBlockEntity vaporera)) return InteractionResult.PASS;
        ItemStack held = player.m_21120_(hand);

        // Cubeta de agua: llena la vaporera
        if (held.m_150930_(Items.f_42447_) && !vaporera.hasWater()) {
            vaporera.setHasWater(true);
            if (!player.m_7500_()) player.m_21008_(hand, new ItemStack(Items.f_42446_));
            return InteractionResult.CONSUME;
        }

        // Tamales crudos: entran los que quepan
        if (held.m_150930_(ExampleMod.TAMAL_VERDE_CRUDO.get()) || held.m_150930_(ExampleMod.TAMAL_ROJO_CRUDO.get())) {
            // The held stack shrinks by what insertRawBulk took, so a partly full vaporera leaves
            // the rest in hand; zero taken gives PASS.
            int taken = vaporera.insertRawBulk(held);
            if (taken == 0) return InteractionResult.PASS;
            held.m_41774_(taken);
            return InteractionResult.CONSUME;
        }

        // Mano vacía: sacar los cocidos, o si no los crudos
        if (held.m_41619_() && (vaporera.hasCooked() || vaporera.hasRaw())) {
            ItemStack out = vaporera.hasCooked() ? vaporera.takeCooked() : vaporera.takeRaw();
            // Whatever the inventory cannot hold is dropped at the player.
            if (!player.m_36356_(out)) player.m_36176_(out, false);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof VaporeraBlockEntity vaporera) {
            vaporera.drops();
        }
        // The parent call removes the block entity, so drops() must run first.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
