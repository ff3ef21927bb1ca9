/*
 * Implements a crop that grows into a column of up to four blocks, each state carrying an AGE from
 * 0 to 4 and a PART height from 0 (base) to 3 (top). Only a base below age 4 advances. Random
 * ticks pass a roll in m_213898_ while bonemeal skips it, and both call crecer, which moves the
 * column one age step and places or restores upper parts. m_6861_ breaks a part whose m_60710_
 * check fails. Server-side player breaking in m_5707_ drops items itself, while SUPPRESS_DROPS
 * makes m_49635_ return nothing.
 */
package com.example.examplemod;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Parts written by crecer always take the base's new age, so after each growth step the whole
 * column shares one AGE; parts restored during age 3 arrive at age 3.
 */
public abstract class MilpaBaseBlock extends Block implements BonemealableBlock {

    // 5 estados: 0..4
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 4);

    // 4 partes: 0 abajo -> 3 arriba
    public static final IntegerProperty PART = IntegerProperty.m_61631_("part", 0, 3);

    // Suprime los drops de getDrops mientras playerWillDestroy maneja la cosecha
    private static final ThreadLocal<Boolean> SUPPRESS_DROPS = ThreadLocal.withInitial(() -> false);

    // Formas
    private static final VoxelShape S0 = m_49796_(5, 0, 5, 11, 6, 11);      // age 0
    private static final VoxelShape S1 = m_49796_(3, 0, 3, 13, 10, 13);     // age 1
    private static final VoxelShape S2 = m_49796_(2, 0, 2, 14, 16, 14);     // age 2
    private static final VoxelShape S3 = m_49796_(0, 0, 0, 16, 16, 16);     // age 3 y 4
    private static final VoxelShape S_PELOS = m_49796_(4, 0, 4, 12, 13, 12); // parte superior (pelos)

    /**
     * The properties get SoundType.f_56758_ before reaching super, and the default state is age 0,
     * part 0, a lone base.
     */
    public MilpaBaseBlock(BlockBehaviour.Properties p) {
        super(p.m_60918_(SoundType.f_56758_));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(AGE, 0)
                .m_61124_(PART, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        b.m_61104_(AGE, PART);
    }

    public abstract Item getMazorcaItem();
    public abstract Item getGranosItem();

    /**
     * Example: part 2 at age 2 gets S2, part 1 at age 4 gets S3, and part 3 gets S_PELOS at any
     * age.
     */
    @Override
    public VoxelShape m_5940_(BlockState st, BlockGetter world, BlockPos pos, CollisionContext ctx) {

        // Parte alta SIEMPRE tiene bounding de pelos
        int part = st.m_61143_(PART);
        if (part == 3) return S_PELOS;

        // Partes 0/1/2: la forma depende de la edad
        int age = st.m_61143_(AGE);
        if (age == 0) return S0;
        if (age == 1) return S1;
        if (age == 2) return S2;
        return S3;                 // age 3 y 4: bloque completo
    }

    /**
     * Parts stack strictly: a part n above 0 needs this same block with part n-1 directly below,
     * so a part 2 resting on a base fails. Age is not checked, and a different milpa subclass
     * below does not count because blocks are compared by identity.
     */
    @Override
    public boolean m_7898_(BlockState st, LevelReader world, BlockPos pos) {
        int part = st.m_61143_(PART);
        if (part == 0) {
            return world.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_);
        } else {
            BlockState below = world.m_8055_(pos.m_7495_());
            return below.m_60734_() == this && below.m_61143_(PART) == part - 1;
        }
    }

    /**
     * Outside m_5707_'s suppression, a mature part 0, 1 or 2 gives its own mazorca stack and an
     * immature base gives one granos. The top part and immature parts 1 and 2 give nothing.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState st, LootParams.Builder builder) {

        // Sin drops mientras playerWillDestroy maneja la cosecha
        if (SUPPRESS_DROPS.get()) return Collections.emptyList();

        // Si la parte es 3 (pelos) no dropeamos nada desde aquí
        if (st.m_61143_(PART) == 3) return Collections.emptyList();

        int age = st.m_61143_(AGE);

        // Madura (age 4): drop de mazorca por bloque (1-2 cada uno)
        if (age == 4) {
            int mazorcas = 1 + builder.m_287258_().f_46441_.m_188503_(2);
            return Collections.singletonList(new ItemStack(getMazorcaItem(), mazorcas));
        }

        // No madura: 1 semilla SOLO cuando la parte es 0 (base)
        if (st.m_61143_(PART) == 0) {
            return Collections.singletonList(new ItemStack(getGranosItem()));
        }

        // Parte 1 o 2 -> sin drop
        return Collections.emptyList();
    }

    @Override
    public void m_6861_(BlockState st, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean moving) {
        super.m_6861_(st, level, pos, neighbor, fromPos, moving);

        // Si ya no puede sobrevivir (por ejemplo le quitaron la tierra de abajo), se rompe y dropea
        if (!st.m_60710_(level, pos)) {
            // Each upper part's check depends on the part below, so losing one part can make the
            // part above fail in turn when it gets its own neighbor update.
            level.m_46961_(pos, true);
        }
    }

    @Override
    public boolean m_6724_(BlockState st) {
        // Solo la base (part 0) hace el "tick" de crecimiento
        return st.m_61143_(PART) == 0 && st.m_61143_(AGE) < 4;
    }

    @Override
    public void m_213898_(BlockState st, ServerLevel level, BlockPos pos, RandomSource r) {
        if (st.m_61143_(PART) != 0) return;
        // These guards repeat m_6724_'s test, so an upper part or a mature base never grows from
        // here.
        if (st.m_61143_(AGE) >= 4) return;

        if (r.m_188503_(3) == 0) crecer(level, pos);
    }

    /**
     * Rereads the base's state instead of trusting the caller's and advances at most one age per
     * call. When the needed positions are blocked it returns with nothing changed, so the next
     * tick or bonemeal retries.
     */
    private void crecer(ServerLevel level, BlockPos pos) {
        BlockState base = level.m_8055_(pos);
        if (base.m_60734_() != this) return;

        int age = base.m_61143_(AGE);
        if (age >= 4) return;

        // age 0 -> 1 (solo base)
        if (age == 0) {
            level.m_7731_(pos, base.m_61124_(AGE, 1), 3);
            return;
        }

        // age 1 -> 2 (crece 1 bloque arriba)
        if (age == 1) {
            BlockPos up1 = pos.m_7494_();
            if (level.m_8055_(up1).m_60795_()) {
                level.m_7731_(pos, base.m_61124_(AGE, 2), 3);
                level.m_7731_(up1, this.m_49966_().m_61124_(AGE, 2).m_61124_(PART, 1), 3);
            }
            return;
        }

        // age 2 -> 3 (crece hasta 4 bloques: partes 1, 2 y 3)
        if (age == 2) {
            BlockPos up1 = pos.m_7494_();
            BlockPos up2 = pos.m_6630_(2);
            BlockPos up3 = pos.m_6630_(3);

            // Las 3 posiciones de arriba deben ser air o ya milpa
            if ((level.m_8055_(up1).m_60795_() || level.m_8055_(up1).m_60734_() == this) &&
                    (level.m_8055_(up2).m_60795_() || level.m_8055_(up2).m_60734_() == this) &&
                    (level.m_8055_(up3).m_60795_() || level.m_8055_(up3).m_60734_() == this)) {

                // Any state of this block counts as room, whatever its PART or AGE. All four are
                // then rewritten bottom to top from the default state, so a part 1 left from age 2
                // becomes age 3, part 1.
                level.m_7731_(pos, base.m_61124_(AGE, 3), 3);
                level.m_7731_(up1, this.m_49966_().m_61124_(AGE, 3).m_61124_(PART, 1), 3);
                level.m_7731_(up2, this.m_49966_().m_61124_(AGE, 3).m_61124_(PART, 2), 3);
                level.m_7731_(up3, this.m_49966_().m_61124_(AGE, 3).m_61124_(PART, 3), 3);
            }
            return;
        }

        // age 3 -> 4 (repone la primera parte que falte; con las 4 partes, madura)
        if (age == 3) {
            BlockPos up1 = pos.m_7494_();
            BlockPos up2 = pos.m_6630_(2);
            BlockPos up3 = pos.m_6630_(3);

            BlockState s1 = level.m_8055_(up1);
            BlockState s2 = level.m_8055_(up2);
            BlockState s3 = level.m_8055_(up3);

            // Positions are checked bottom up, and only the first missing part is handled per
            // call. For example, with the top removed, one call places part 3 at age 3 and the
            // next matures all four while keeping each PART. If that position holds another block,
            // the column stays at age 3.
            if (s1.m_60734_() != this) {
                if (s1.m_60795_()) {
                    level.m_7731_(up1, this.m_49966_().m_61124_(AGE, 3).m_61124_(PART, 1), 3);
                }
            } else if (s2.m_60734_() != this) {
                if (s2.m_60795_()) {
                    level.m_7731_(up2, this.m_49966_().m_61124_(AGE, 3).m_61124_(PART, 2), 3);
                }
            } else if (s3.m_60734_() != this) {
                if (s3.m_60795_()) {
                    level.m_7731_(up3, this.m_49966_().m_61124_(AGE, 3).m_61124_(PART, 3), 3);
                }
            } else {
                level.m_7731_(pos, base.m_61124_(AGE, 4), 3);
                level.m_7731_(up1, s1.m_61124_(AGE, 4), 3);
                level.m_7731_(up2, s2.m_61124_(AGE, 4), 3);
                level.m_7731_(up3, s3.m_61124_(AGE, 4), 3);
            }
        }
    }

    // ---- Bonemeal ----

    @Override
    public boolean m_7370_(LevelReader world, BlockPos pos, BlockState st, boolean isClient) {
        return st.m_61143_(PART) == 0 && st.m_61143_(AGE) < 4;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource r, BlockPos pos, BlockState st) {
        return true; // siempre intenta
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource r, BlockPos pos, BlockState st) {
        if (st.m_61143_(PART) != 0) return;
        if (st.m_61143_(AGE) < 4) crecer(level, pos);
    }

    // ---- Rotura por jugador ----

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState st, Player player) {
        // When level.f_46443_ is set, only super runs: no drops or removals happen here.
        if (level.f_46443_) {
            super.m_5707_(level, pos, st, player);
            return;
        }

        // Set before any removal so removed parts yield no m_49635_ drops on top of the items
        // dropped here. The finally resets it even on an early return or exception; otherwise
        // later drops on this thread would stay suppressed.
        SUPPRESS_DROPS.set(true);
        try {
            int age = st.m_61143_(AGE);
            int part = st.m_61143_(PART);

            // Sonido de rotura
            SoundType t = this.getSoundType(st, level, pos, player);
            level.m_5594_(null, pos, t.m_56775_(), SoundSource.BLOCKS, 1.0f, 0.8f);

            // ==========================================================
            // 1) Si se rompió la parte ALTA (pelos) -> borrar SOLO pelos
            // ==========================================================
            if (part == 3) {
                // Only the top goes. A mature column then stays without its top because crecer
                // returns at age 4, while an age 3 column later restores it.
                level.m_7471_(pos, false);
                // This super call runs while SUPPRESS_DROPS is still set, unlike the final one
                // after the finally.
                super.m_5707_(level, pos, st, player);
                return;
            }

            // ==========================================================
            // 2) Si la milpa está MADURA (age 4) -> cosechar y borrar
            // ==========================================================
            if (age == 4) {
                // Contar partes desde aquí hacia arriba (sin los pelos)
                int partesPresentes = 0;
                // Counts matching parts from pos upward, stopping at the top part or any other
                // block. Example: breaking part 1 of a full column counts parts 1 and 2, giving 2.
                for (int i = 0; i < 4; i++) {
                    BlockPos p = pos.m_6630_(i);
                    BlockState s = level.m_8055_(p);

                    if (i == 0) {
                        if (s.m_60734_() == this) partesPresentes++;
                    } else {
                        if (s.m_60734_() == this && s.m_61143_(PART) != 3) partesPresentes++;
                        else break;
                    }
                }

                // Desde la base: volver a contar las partes sin los pelos
                if (part == 0) {
                    // From the base the recount starts at part 0, so a full column gives 3 (parts
                    // 0, 1 and 2).
                    partesPresentes = 0;
                    for (int i = 0; i < 4; i++) {
                        BlockPos p = pos.m_6630_(i);
                        BlockState s = level.m_8055_(p);

                        if (s.m_60734_() == this && s.m_61143_(PART) != 3) partesPresentes++;
                        else break;
                    }
                }

                // 1-2 mazorcas por parte, entre 1 y 6 en total
                int total = 0;
                for (int i = 0; i < partesPresentes; i++) {
                    total += 1 + level.f_46441_.m_188503_(2); // 1-2 cada parte
                }
                // At most three parts are counted; a count of 0 still yields one mazorca through
                // this lower bound.
                if (total < 1) total = 1;
                if (total > 6) total = 6;

                BlockPos rootPos = pos;
                // asegurar drop en la BASE (si se rompió por arriba)
                if (part != 0) {
                    // Looks up to three blocks down for this block's part 0. For example, breaking
                    // part 2 passes part 1 and finds the base two below; if none is found, the
                    // stack drops at pos.
                    for (int i = 1; i < 4; i++) {
                        BlockPos below = pos.m_6625_(i);
                        BlockState bs = level.m_8055_(below);
                        if (bs.m_60734_() == this && bs.m_61143_(PART) == 0) {
                            rootPos = below;
                            break;
                        }
                    }
                }

                m_49840_(level, rootPos, new ItemStack(getMazorcaItem(), total));

                // borrar las partes desde aquí hacia arriba
                if (part == 0) {
                    // Removes from pos up to the first non-matching block, top included; parts
                    // below a broken upper part are left standing at age 4.
                    for (int i = 0; i < 4; i++) {
                        BlockPos p = pos.m_6630_(i);
                        if (level.m_8055_(p).m_60734_() != this) break;
                        level.m_7471_(p, false);
                    }
                } else {
                    for (int i = 0; i < 4; i++) {
                        BlockPos p = pos.m_6630_(i);
                        if (level.m_8055_(p).m_60734_() != this) break;
                        level.m_7471_(p, false);
                    }
                    level.m_7471_(pos, false);
                }

                super.m_5707_(level, pos, st, player);
                return;
            }

            // ==========================================================
            // 3) Si está INMADURA -> sin mazorcas; borrar desde aquí hacia arriba y soltar 1 semilla si fue la base
            // ==========================================================
            if (part == 0) {
                // Only a broken base yields a granos when immature, dropped at pos before the
                // column is removed.
                m_49840_(level, pos, new ItemStack(getGranosItem()));

                for (int i = 0; i < 4; i++) {
                    BlockPos p = pos.m_6630_(i);
                    if (level.m_8055_(p).m_60734_() != this) break;
                    level.m_7471_(p, false);
                }
            } else {
                // rompieron arriba -> solo borrar (sin semilla)
                for (int i = 0; i < 4; i++) {
                    // Parts below pos stay. At age 3 the base restores the removed parts one per
                    // growth step: breaking part 2 brings back part 2, then part 3, before
                    // maturing.
                    BlockPos p = pos.m_6630_(i);
                    if (level.m_8055_(p).m_60734_() != this) break;
                    level.m_7471_(p, false);
                }
                level.m_7471_(pos, false);
            }

        } finally {
            SUPPRESS_DROPS.set(false);
        }

        super.m_5707_(level, pos, st, player);
    }
}
