/*
 * A horizontally facing block whose MolcajeteBlockEntity stores up to three ingredients and a
 * water flag. Right-clicks are handled only where level.f_46443_ is false. A click does one of
 * four things: grinds (bowl in the main hand, tejolote in the off hand), adds water, adds one
 * ingredient, or empties the block with a sneaking empty hand. Every path that changes the entity
 * calls updateVisual, so CONTENT follows the inventory. Removing the block spills whatever it
 * holds.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MolcajeteBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * Each value is stored in the state by its lowercase name, for example VERDE becomes "verde".
     */
    public enum Contenido implements StringRepresentable {
        EMPTY, VERDE, ROJA;
        @Override public String m_7912_() { return this.name().toLowerCase(); }
    }

    public static final EnumProperty<Contenido> CONTENT = EnumProperty.m_61587_("content", Contenido.class);
    /**
     * A 16 by 9 by 16 box, used both as the outline and as the collision shape.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 9, 16);

    public MolcajeteBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(0.8f, 6.0f).m_60918_(SoundType.f_56742_).m_60955_());
        // The default state faces NORTH and is EMPTY. m_5573_ sets EMPTY again on placement and
        // takes the facing from ctx.m_8125_() passed through m_122424_.
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(CONTENT, Contenido.EMPTY));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54117_, CONTENT); }
    public BlockState m_5573_(BlockPlaceContext ctx) { return this.m_49966_().m_61124_(f_54117_, ctx.m_8125_().m_122424_()).m_61124_(CONTENT, Contenido.EMPTY); }
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_))); }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_))); }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return SHAPE; }
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return SHAPE; }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new MolcajeteBlockEntity(pos, state); }
    @Override public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Contents drop only when the block itself is replaced. A change of state alone, such as
        // updateVisual writing CONTENT, passes this check and keeps the inventory.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            // Hands each of the three slots to m_49840_, empty slots included.
            if (be instanceof MolcajeteBlockEntity mbe) for(int i=0; i<mbe.getInv().getSlots(); i++) m_49840_(level, pos, mbe.getInv().getStackInSlot(i));
        }
        super.m_6810_(state, level, pos, newState, moved);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Reporting SUCCESS here leaves all inventory logic to the side where f_46443_ is false.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof MolcajeteBlockEntity mbe) {
            ItemStack mainHand = player.m_21205_(), offHand = player.m_21206_();

            // Moler: tazón en la mano principal y tejolote en la secundaria
            if (mainHand.m_150930_(Items.f_42399_) && offHand.m_150930_(ExampleMod.TEJOLOTE.get())) {
                // Grinding a mix with no recipe returns PASS before any progress, durability or
                // sound is spent.
                if (!mbe.hasValidRecipe()) return InteractionResult.PASS;
                mbe.incrementGrind();
                // The tejolote loses one durability per grind unless m_7500_ is true; the break
                // callback refers to the off hand because that is where the tejolote is held.
                if (!player.m_7500_()) offHand.m_41622_(1, player, p -> p.m_21190_(InteractionHand.OFF_HAND));
                level.m_5594_(null, pos, SoundEvents.f_12446_, SoundSource.BLOCKS, 0.8f, 0.8f + level.f_46441_.m_188501_() * 0.4f);
                if (level instanceof ServerLevel sl) sl.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, mbe.getRecipeIcon()), pos.m_123341_() + 0.5d, pos.m_123342_() + 0.6d, pos.m_123343_() + 0.5d, 6, 0.2d, 0.1d, 0.2d, 0.05d);
                // After any ingredient is added, required is 10, so ten grinds finish a salsa. The
                // result is read before consumeIngredients because that call empties the slots and
                // clears water, after which getRecipeResult returns null.
                if (mbe.getProgress() >= mbe.getRequired()) {
                    ItemStack result = mbe.getRecipeResult();
                    // The bowl is used up only when a salsa is finished, not on each grind.
                    mainHand.m_41774_(1);
                    mbe.consumeIngredients();
                    mbe.resetProgress();
                    mbe.updateVisual(level, pos);
                    // If the inventory refuses the salsa, it drops at the block instead.
                    if (!player.m_150109_().m_36054_(result)) m_49840_(level, pos, result);
                    level.m_5594_(null, pos, SoundEvents.f_11871_, SoundSource.BLOCKS, 1.0f, 1.5f);
                }
                return InteractionResult.SUCCESS;
            }

            // Water is added only once; with water already present, this item falls through to the
            // ingredient checks.
            if (mainHand.m_150930_(Items.f_42447_) && !mbe.hasWater()) {
                mbe.setHasWater(true);
                mainHand.m_41774_(1);
                // One f_42446_ is given back and dropped at the block if the inventory has no
                // room.
                if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42446_))) m_49840_(level, pos, new ItemStack(Items.f_42446_));
                level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0f, 1.0f);
                mbe.updateVisual(level, pos);
                return InteractionResult.SUCCESS;
            }

            // A valid ingredient that addIngredient rejects (a duplicate, a clashing colour, or no
            // free slot) returns FAIL and leaves the held stack untouched.
            if (mbe.isValidIngredient(mainHand)) {
                if (mbe.addIngredient(mainHand)) {
                    mainHand.m_41774_(1); mbe.updateVisual(level, pos);
                    level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5f, 1.0f);
                    return InteractionResult.SUCCESS; // Animación de mano
                }
                return InteractionResult.FAIL;
            } else if (mainHand.m_41619_() && player.m_6144_()) {
                for(int i=0; i<mbe.getInv().getSlots(); i++) { ItemStack s = mbe.getInv().getStackInSlot(i); if(!s.m_41619_()) m_49840_(level, pos, s); mbe.getInv().setStackInSlot(i, ItemStack.f_41583_); }
                mbe.setHasWater(false); mbe.resetProgress(); mbe.updateVisual(level, pos);
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        }
        return InteractionResult.PASS;
    }
}
