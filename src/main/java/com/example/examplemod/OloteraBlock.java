/*
 * Turns a held corn cob into grains when the player uses this block. The held item is matched
 * against five ExampleMod cob items, and each one gives twelve of its own grain plus one leftover
 * cob, MAZORCA_DESGRANADA or MAZORCA_DESGRANADA_SECA. Both shape overrides return the same fixed
 * SHAPE, so outline and collision always agree. Inventory changes and the sound happen only when
 * level.f_46443_ is false, while the returned result is built from that same flag on both sides.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OloteraBlock extends Block {

    // Hitbox de 15px de alto, un pixel por debajo de un bloque completo.
    private static final VoxelShape SHAPE = Block.m_49796_(
            0.0, 0.0, 0.0, // x1, y1, z1
            16.0, 15.0, 16.0 // x2, y2, z2
    );

    public OloteraBlock() {
        // Properties are fixed inside the constructor, so the block is built with no arguments and
        // there is no way to pass other settings in.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283824_)
                .m_60913_(0.8f, 2.0f)
                .m_60918_(SoundType.f_56740_)
                .m_60955_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns the shared 16 by 15 by 16 pixel SHAPE for every state and context, the same as
        // the other shape override below.
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    // --- INTERACCIÓN DERECHA ---
    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit) {
        // Reads the stack from whichever hand triggered this call, so the cob can be held in
        // either hand.
        ItemStack held = player.m_21120_(hand);
        if (held.m_41619_())
            return InteractionResult.PASS;

        Item item = held.m_41720_();
        // Both results start as ItemStack.f_41583_. An item that matches no branch leaves
        // grainsResult there, and the check after the chain then returns PASS.
        ItemStack grainsResult = ItemStack.f_41583_;
        ItemStack oloteResult = ItemStack.f_41583_;

        // Each branch yields twelve grains of the matching kind. For example, a MAZORCA_AZUL gives
        // 12 GRANOS_AZUL plus one MAZORCA_DESGRANADA.
        if (item == ExampleMod.MAZORCA_CRIOLLA.get()) {
            grainsResult = new ItemStack(ExampleMod.GRANOS_CRIOLLO.get(), 12);
            oloteResult = new ItemStack(ExampleMod.MAZORCA_DESGRANADA.get());

        } else if (item == ExampleMod.MAZORCA_AZUL.get()) {
            grainsResult = new ItemStack(ExampleMod.GRANOS_AZUL.get(), 12);
            // Deja la misma mazorca desgranada que la criolla
            oloteResult = new ItemStack(ExampleMod.MAZORCA_DESGRANADA.get());

        } else if (item == ExampleMod.MAZORCA_PALOMERA.get()) {
            grainsResult = new ItemStack(ExampleMod.GRANOS_PALOMERO.get(), 12);
            oloteResult = new ItemStack(ExampleMod.MAZORCA_DESGRANADA.get());

        } else if (item == ExampleMod.MAZORCA_SECA_CRIOLLA.get()) {
            grainsResult = new ItemStack(ExampleMod.GRANOS_SECOS_CRIOLLA.get(), 12);
            // If building the dry leftover throws, the plain MAZORCA_DESGRANADA is used instead,
            // so a dry cob still leaves a cob behind.
            try {
                oloteResult = new ItemStack(ExampleMod.MAZORCA_DESGRANADA_SECA.get());
            } catch (Exception e) {
                oloteResult = new ItemStack(ExampleMod.MAZORCA_DESGRANADA.get());
            }

        } else if (item == ExampleMod.MAZORCA_SECA_AZUL.get()) {
            grainsResult = new ItemStack(ExampleMod.GRANOS_SECOS_AZUL.get(), 12);
            try {
                oloteResult = new ItemStack(ExampleMod.MAZORCA_DESGRANADA_SECA.get());
            } catch (Exception e) {
                oloteResult = new ItemStack(ExampleMod.MAZORCA_DESGRANADA.get());
            }
        }

        if (grainsResult.m_41619_())
            return InteractionResult.PASS;

        if (!level.f_46443_) {
            // The held stack shrinks by one only when player.m_7500_() is false; otherwise the cob
            // is kept.
            if (!player.m_7500_()) {
                held.m_41774_(1);
            }
            // The grains go through m_36054_ first and fall back to m_36176_ when that call
            // returns false. The leftover cob follows the same path.
            if (!player.m_150109_().m_36054_(grainsResult)) {
                player.m_36176_(grainsResult, false);
            }
            if (!oloteResult.m_41619_() && !player.m_150109_().m_36054_(oloteResult)) {
                player.m_36176_(oloteResult, false);
            }
            // Played once, from the server branch only.
            level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0f, 1.0f);
        }

        // Reached only after a match, so both sides report a result derived from level.f_46443_
        // instead of PASS.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
