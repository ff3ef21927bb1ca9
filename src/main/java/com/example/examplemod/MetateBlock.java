/*
 * Horizontally facing grinding block whose state carries a CONTENT value next to a
 * MetateBlockEntity that owns the actual item in slot 0 and the grind progress. All interaction
 * logic runs on the server in m_6227_, where adding, grinding and extracting are tried in that
 * order and the first match returns. Each branch that changes the contents calls updateVisual
 * afterwards. Whenever the block is replaced by a different block, the slot-0 stack is dropped
 * first so the contents are not lost.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/*
 * MetateBlock:
 * Bloque de molienda (metate) con orientación horizontal y tipos de contenido (nixtamal)
 * que en BlockEntity gestiona progreso y resultado.
 * Interacciones:
 *  - Click con nixtamal lavado en un metate vacío lo añade.
 *  - Click con molendera (Metlapil) en mano opuesta incrementa progreso.
 *  - Shift + click mano vacía extrae el contenido en bruto.
 */
public class MetateBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * The lowercase enum name is the string value of CONTENT in block states, e.g. AZUL becomes
     * "azul".
     */
    public enum Contenido implements StringRepresentable {
        EMPTY, AZUL, CRIOLLA;
        public String m_7912_() { return this.name().toLowerCase(); }
    }

    /**
     * This class itself only ever writes EMPTY to CONTENT, in the default state and on placement.
     */
    public static final EnumProperty<Contenido> CONTENT = EnumProperty.m_61587_("content", Contenido.class);
    // Hitbox baja de 6 píxeles de alto
    private static final VoxelShape SHAPE = m_49796_(0, 0, 0, 16, 6, 16);

    public MetateBlock() {
        super(Properties.m_284310_()
            .m_284180_(MapColor.f_283947_)
            .m_60913_(1.0f, 6.0f)
            .m_60918_(SoundType.f_56742_)
            .m_60955_());
        // The default state must set both registered properties; here it is NORTH facing with
        // EMPTY content.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(CONTENT, Contenido.EMPTY));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        // Both properties must be added here for the m_61124_ calls on f_54117_ and CONTENT to be
        // valid for this block.
        b.m_61104_(f_54117_, CONTENT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Facing comes from the placement context's direction passed through m_122424_, and
        // content always starts EMPTY whatever item placed it.
        return this.m_49966_()
                .m_61124_(f_54117_, ctx.m_8125_().m_122424_())
                .m_61124_(CONTENT, Contenido.EMPTY);
    }

    @Override
    public BlockState m_6843_(BlockState s, Rotation r) {
        // Rotation and mirroring only change the facing; CONTENT is carried over unchanged.
        return s.m_61124_(f_54117_, r.m_55954_(s.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState s, Mirror m) {
        return s.m_60717_(m.m_54846_(s.m_61143_(f_54117_)));
    }

    @Override
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) {
        // The 6-pixel slab covers the whole footprint, so one shape fits every facing and content
        // value.
        return SHAPE;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed metate gets its own block entity, which m_6227_ and m_6810_ look up by
        // position.
        return new MetateBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState s) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState st, Level lvl, BlockPos pos, BlockState ns, boolean moving) {
        // The drop happens only when the new state belongs to a different block, so a state change
        // that keeps this block, such as a CONTENT switch, does not drop the contents.
        if (!st.m_60713_(ns.m_60734_())) {
            BlockEntity be = lvl.m_7702_(pos);
            if (be instanceof MetateBlockEntity mbe)
                m_49840_(lvl, pos, mbe.getInv().getStackInSlot(0));
        }
        // super runs after the drop because the block entity is still readable at that point.
        super.m_6810_(st, lvl, pos, ns, moving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // The client returns SUCCESS without touching the block entity; progress and inventory
        // change only on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        BlockEntity be = level.m_7702_(pos);
        // Without a MetateBlockEntity at the position, none of the interactions can work, so the
        // click passes.
        if (!(be instanceof MetateBlockEntity mbe)) return InteractionResult.PASS;

        ItemStack main = player.m_21205_();
        ItemStack off  = player.m_21206_();

        // Agregar nixtamal
        if ((main.m_150930_(ExampleMod.NIXTAMAL_LAVADO_AZUL.get())
                || main.m_150930_(ExampleMod.NIXTAMAL_LAVADO_CRIOLLA.get()))
                && mbe.isEmpty() && mbe.addNixtamal(main.m_255036_(1))) {
            // The held stack shrinks only after addNixtamal has returned true, so a refused add
            // leaves the player's item untouched.
            main.m_41774_(1);
            mbe.updateVisual(level, pos);
            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5f, 1f);
            return InteractionResult.SUCCESS;
        }

        // Molienda
        if (off.m_150930_(ExampleMod.METLAPIL.get()) && !mbe.isEmpty()) {
            // Each qualifying click calls incrementGrind once; completion is checked right after,
            // so the click that reaches the requirement also produces the result.
            mbe.incrementGrind();
            // When m_7500_ is false the off-hand metlapil takes 1 damage, and the callback passes
            // OFF_HAND so the break is tied to that hand.
            if (!player.m_7500_()) off.m_41622_(1, player, p -> p.m_21190_(InteractionHand.OFF_HAND));
            // Pitch is 0.5 plus half of a random float from level.f_46441_; a draw of 0.4 gives
            // 0.7.
            level.m_5594_(null, pos, SoundEvents.f_11998_, SoundSource.BLOCKS, 0.8f,
                          0.5f + level.f_46441_.m_188501_() * 0.5f);
            if (level instanceof ServerLevel sl) {
                // The particles use the item currently in slot 0 and are centred at the block's
                // middle, 0.4 blocks above its base.
                sl.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, mbe.getInv().getStackInSlot(0)),
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.4, pos.m_123343_() + 0.5,
                        5, 0.2, 0.05, 0.2, 0.05);
            }
            // getResult is read before clear, because clear empties the block entity that the
            // result comes from.
            if (mbe.getProgress() >= mbe.getRequired()) {
                ItemStack result = mbe.getResult();
                mbe.clear();
                mbe.updateVisual(level, pos);
                // The finished item is dropped into the world at the block rather than put into
                // the player's inventory.
                m_49840_(level, pos, result);
                level.m_5594_(null, pos, SoundEvents.f_11871_, SoundSource.BLOCKS, 1f, 1.2f);
            }
            // SUCCESS is returned on every grinding click, whether or not the grind finished.
            return InteractionResult.SUCCESS;
        }

        // Extraer contenido sin procesar
        if (main.m_41619_() && player.m_6144_() && !mbe.isEmpty()) {
            // The stack is dropped before clear so the item in slot 0 still exists when it is
            // spawned.
            m_49840_(level, pos, mbe.getInv().getStackInSlot(0));
            mbe.clear();
            mbe.updateVisual(level, pos);
            return InteractionResult.SUCCESS;
        }

        // Any click matching none of the three branches passes on to other handling.
        return InteractionResult.PASS;
    }
}
