/*
 * Wooden block whose TrojeBlockEntity holds four item slots that right-clicks fill and empty. An
 * empty hand takes the highest-numbered occupied stack, and a held item that
 * TrojeBlockEntity.isDryable accepts is merged into matching stacks first, then into empty slots,
 * with the leftover handed back. Each change ends with setChangedAndSync, the ticker passes every
 * tick to TrojeBlockEntity.tick, and replacing the block with a different one spills all four
 * slots.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemStackHandler;

// Troje: granero de madera donde las mazorcas se secan.
public class TrojeBlock extends BaseEntityBlock {

    public TrojeBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_)
                .m_60913_(2.0F, 3.0F)
                .m_60918_(SoundType.f_56736_)
                .m_60955_());
    }

    @Override
    public RenderShape m_7514_(BlockState s) {
        // BaseEntityBlock defaults to an invisible render shape, so MODEL is needed for the block
        // to be drawn at all.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos p, BlockState s) {
        return new TrojeBlockEntity(p, s);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level l, BlockState s, BlockEntityType<T> t) {
        // The ticker is returned for any level and type; the instanceof test is its only filter.
        return (lvl, pos, st, be) -> {
            if (be instanceof TrojeBlockEntity troje) {
                TrojeBlockEntity.tick(lvl, pos, st, troje);
            }
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // While this flag is set the click reports SUCCESS and returns before any slot is read or
        // changed.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        if (!(level.m_7702_(pos) instanceof TrojeBlockEntity troje)) return InteractionResult.PASS;
        ItemStack held = player.m_21120_(hand);
        ItemStackHandler inv = troje.getHandler();

        // MANO VACÍA: sacar la última pila
        if (held.m_41619_()) {
            // Scans from slot 3 down, so the last slot filled is emptied first; with slots 0 and 2
            // occupied, slot 2 is taken whole and slot 0 stays.
            for (int i = 3; i >= 0; i--) {
                if (!inv.getStackInSlot(i).m_41619_()) {
                    ItemStack taken = inv.extractItem(i, inv.getStackInSlot(i).m_41613_(), false);
                    if (!player.m_36356_(taken)) player.m_36176_(taken, false);
                    troje.setChangedAndSync();
                    return InteractionResult.CONSUME;
                }
            }
            return InteractionResult.PASS;
        }

        // CON MAZORCA: primero las pilas iguales, luego las ranuras vacías
        if (!TrojeBlockEntity.isDryable(held)) return InteractionResult.PASS;
        // Works on a copy so the held count stays intact for the comparison below.
        ItemStack rem = held.m_41777_();
        // Pass 0 visits only occupied slots and pass 1 only empty ones; with 10 in slot 1 and 20
        // held, slot 1 is topped up before slot 0 takes the rest.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 4; i++) {
                if (inv.getStackInSlot(i).m_41619_() == (pass == 1)) rem = inv.insertItem(i, rem, false);
            }
        }
        // An unchanged count means nothing fit, so the hand and inventory stay as they were and no
        // sync is sent.
        if (rem.m_41613_() == held.m_41613_()) return InteractionResult.PASS;
        player.m_21008_(hand, rem);
        troje.setChangedAndSync();
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Spills only when the block itself changes; a new state of the same block keeps the
        // contents.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof TrojeBlockEntity troje) {
            for (int i = 0; i < 4; i++)
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), troje.getHandler().getStackInSlot(i));
        }
        // Runs after the spill, so the block entity is still there to be read.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
