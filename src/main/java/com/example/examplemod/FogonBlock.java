/*
 * Horizontally facing block that holds up to four stacks of corn and raw tortillas in its block
 * entity and lets players load and unload them by hand. Placement turns it toward the player,
 * rotation and mirroring keep the facing consistent, and the ticker forwards every tick to the
 * block entity's cooking logic. Interaction runs on the server. An empty hand pulls from the
 * highest filled slot, while a held valid item is merged first into matching stacks below 16 and
 * then into empty slots. Each successful change marks the block entity and syncs it to clients.
 * When the block is replaced, the four stacks are dropped into the world.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemStackHandler;

public class FogonBlock extends BaseEntityBlock {
    /**
     * Stored in the block state and read by the renderer to pick its per-facing layout.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public FogonBlock() {
        // No occlusion and a constant light value of 13 for every state; the two state predicates
        // return false for any state.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283947_)
                .m_60913_(1.5F, 6.0F)
                .m_60918_(SoundType.f_56742_)
                .m_60955_()
                .m_60971_((s, g, p) -> false)
                .m_60960_((s, g, p) -> false)
                .m_60953_(s -> 13));
        // The default state faces north until placement overrides it.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        b.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext c) {
        // Uses the opposite of the placer's horizontal look direction, so the front faces the
        // player who placed it.
        return this.m_49966_().m_61124_(FACING, c.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState s, Rotation r) {
        return s.m_61124_(FACING, r.m_55954_(s.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState s, Mirror m) {
        // Mirroring is expressed as the rotation that maps the current facing, which the state
        // then applies.
        return s.m_60717_(m.m_54846_(s.m_61143_(FACING)));
    }

    @Override
    public RenderShape m_7514_(BlockState s) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos p, BlockState s) {
        return new FogonBlockEntity(p, s);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level l, BlockState s, BlockEntityType<T> t) {
        // The ticker is returned for every level and block-entity type; the tick method itself
        // exits on the client.
        return (lvl, pos, st, be) -> {
            if (be instanceof FogonBlockEntity f) {
                FogonBlockEntity.tick(lvl, pos, st, f);
            }
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On the client this only reports success. All inventory changes happen on the server and
        // reach clients through the sync.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof FogonBlockEntity fogon) {
            ItemStack held = player.m_21120_(hand);
            ItemStackHandler inv = fogon.getHandler();

            // MANO VACÍA
            if (held.m_41619_()) {
                // Sneaking takes the whole stack; otherwise a single item is taken.
                boolean full = player.m_6144_();
                // Scans from slot 3 down and returns after the first filled slot, so one click
                // touches only one slot.
                for (int i = 3; i >= 0; i--) {
                    ItemStack in = inv.getStackInSlot(i);
                    if (!in.m_41619_()) {
                        ItemStack taken = inv.extractItem(i, full ? in.m_41613_() : 1, false);
                        // Whatever doesn't fit in the player's inventory is dropped at the player.
                        if (!player.m_36356_(taken)) player.m_36176_(taken, false);
                        fogon.setChangedAndSync(); // <--- ACTUALIZAR AL SACAR
                        return InteractionResult.CONSUME;
                    }
                }
                return InteractionResult.PASS;
            }

            // CON ITEM
            if (!FogonBlockEntity.isValidFogonItem(held)) return InteractionResult.PASS;

            // Works on a copy; the held stack is replaced only once the amount inserted is known.
            ItemStack rem = held.m_41777_();
            
            // Buscar stack existente
            for (int i = 0; i < 4; i++) {
                ItemStack slot = inv.getStackInSlot(i);
                // Merges only into stacks of the same item and tags that are still below the limit
                // of 16.
                if (!slot.m_41619_() && ItemStack.m_150942_(slot, held) && slot.m_41613_() < 16) {
                    // Example: the slot holds 10 and the player holds 20, so can = min(6, 20) = 6.
                    int can = Math.min(16 - slot.m_41613_(), rem.m_41613_());
                    ItemStack toIns = rem.m_41777_(); toIns.m_41764_(can);
                    ItemStack left = inv.insertItem(i, toIns, false);
                    
                    // Shrinks by what the handler actually accepted, which is the requested amount
                    // minus the leftover it returned.
                    rem.m_41774_(can - left.m_41613_());
                    if (rem.m_41619_()) {
                        player.m_21008_(hand, ItemStack.f_41583_);
                        fogon.setChangedAndSync(); // <--- ACTUALIZAR (Vaciado jugador)
                        return InteractionResult.CONSUME;
                    }
                }
            }

            // Buscar ranura vacía
            for (int i = 0; i < 4; i++) {
                if (inv.getStackInSlot(i).m_41619_()) {
                    // Example continued: 14 remain, an empty slot takes min(16, 14) = 14, rem
                    // becomes empty and the hand is cleared.
                    int toIns = Math.min(16, rem.m_41613_());
                    ItemStack toInsert = rem.m_41777_(); toInsert.m_41764_(toIns);
                    ItemStack left = inv.insertItem(i, toInsert, false);
                    
                    rem.m_41774_(toIns - left.m_41613_());
                    if (rem.m_41619_()) {
                        player.m_21008_(hand, ItemStack.f_41583_);
                        fogon.setChangedAndSync(); // <--- ACTUALIZAR (Vaciado jugador)
                        return InteractionResult.CONSUME;
                    }
                }
            }

            // If some but not all items fit, the hand keeps the remainder. If nothing fit, the
            // counts are equal and the click passes.
            if (rem.m_41613_() != held.m_41613_()) {
                player.m_21008_(hand, rem);
                fogon.setChangedAndSync(); // <--- ACTUALIZAR (Parcial)
                return InteractionResult.CONSUME;
            }
            return InteractionResult.PASS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents are dropped only when the block itself is replaced, not on a mere state change
        // such as a new facing.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof FogonBlockEntity f) {
                for (int i = 0; i < 4; i++)
                    Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), f.getHandler().getStackInSlot(i));
            }
        }
        // Runs after the drops, so the block entity is still there while its stacks are read.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
