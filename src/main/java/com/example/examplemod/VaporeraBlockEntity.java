/*
 * Keeps a steaming pot's state: one stack of raw tamales, one of cooked tamales, a water flag and
 * a progress counter. Callers fill and empty it through insertRawBulk, takeRaw, takeCooked and
 * setHasWater. The static tick runs on the server and advances progress only while four things
 * hold: there is water, there are raw tamales, the cooked slot is empty, and a FOGON block sits at
 * the checked neighbouring position. At 100 the raw stack turns into a cooked stack of the same
 * count, the water is used up and progress restarts. All four fields are saved under fixed tag
 * keys and also sent to clients.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VaporeraBlockEntity extends BlockEntity {

    private ItemStack rawTamales = ItemStack.f_41583_;
    private ItemStack cookedTamales = ItemStack.f_41583_;
    private boolean hasWater = false;
    private int progress = 0;
    /**
     * Number of qualifying ticks a batch needs. Progress rises by one per qualifying server tick,
     * so a batch finishes on the 100th.
     */
    private final int MAX_PROGRESS = 100;

    public VaporeraBlockEntity(BlockPos pos, BlockState state) {
        super(ExampleMod.VAPORERA_BE.get(), pos, state);
    }

    public boolean hasWater()
    {
        return hasWater;
    }

    public void setHasWater(boolean water)
    {
        this.hasWater = water;
        m_6596_();
        if(this.f_58857_ != null)
        {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public boolean hasRaw()
    {
        return !rawTamales.m_41619_();
    }

    public boolean hasCooked()
    {
        return !cookedTamales.m_41619_();
    }

    public boolean isCooking()
    {
        // Repeats the condition that tick checks, so this reports whether tick would advance
        // progress right now; keep the two in step.
        return hasWater && hasRaw() && cookedTamales.m_41619_() && hasFogonBelow();
    }

    /**
     * Returns how many items went into the raw slot; held itself is never changed here, so
     * shrinking it by the returned amount is left to the caller.
     */
    public int insertRawBulk(ItemStack held)
    {
        // Refuses input while a cooked batch waits to be collected, so new raw tamales are never
        // added before that batch is taken.
        if(!cookedTamales.m_41619_())
        {
            return 0;
        }

        if(held.m_41619_())
        {
            return 0;
        }

        // Only the two raw tamal items are accepted; any other item returns 0.
        if(!held.m_150930_(ExampleMod.TAMAL_VERDE_CRUDO.get()) &&
           !held.m_150930_(ExampleMod.TAMAL_ROJO_CRUDO.get()))
        {
            return 0;
        }

        if(rawTamales.m_41619_())
        {
            // Caps a fresh fill at 64: holding 80 puts 64 in and returns 64.
            int toInsert = Math.min(held.m_41613_(), 64);
            rawTamales = new ItemStack(held.m_41720_(), toInsert);

            m_6596_();
            if(this.f_58857_ != null)
            {
                this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
            }
            return toInsert;
        }

        // Tops up only with the same item; a different raw kind returns 0. Example: 50 stored and
        // 20 held gives space 14, so 14 are added and 14 returned.
        if(rawTamales.m_150930_(held.m_41720_()))
        {
            int space = 64 - rawTamales.m_41613_();
            if(space <= 0)
            {
                return 0;
            }

            int toInsert = Math.min(space, held.m_41613_());
            rawTamales.m_41769_(toInsert);

            m_6596_();
            if(this.f_58857_ != null)
            {
                this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
            }
            return toInsert;
        }

        return 0;
    }

    public ItemStack takeRaw()
    {
        // The copy goes to the caller and the slot is replaced by the empty stack; progress
        // restarts because the batch being cooked is gone.
        ItemStack c = rawTamales.m_41777_();
        rawTamales = ItemStack.f_41583_;
        progress = 0;

        m_6596_();
        if(this.f_58857_ != null)
        {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
        return c;
    }

    public ItemStack takeCooked()
    {
        // Collecting the cooked batch also zeroes progress; an empty slot just returns an empty
        // copy.
        ItemStack c = cookedTamales.m_41777_();
        cookedTamales = ItemStack.f_41583_;
        progress = 0;

        m_6596_();
        if(this.f_58857_ != null)
        {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
        return c;
    }

    private boolean hasFogonBelow()
    {
        if(this.f_58857_ == null)
        {
            return false;
        }
        // Cooking needs a FOGON block at the neighbouring position this checks; with no level
        // attached the answer is false.
        return this.f_58857_.m_8055_(this.f_58858_.m_7495_()).m_60713_(ExampleMod.FOGON.get());
    }

    public void drops()
    {
        if(this.f_58857_ == null)
        {
            return;
        }

        // Both slots go into a two-slot container so the single level call can release them at
        // this block's position.
        SimpleContainer c = new SimpleContainer(2);
        c.m_6836_(0, rawTamales);
        c.m_6836_(1, cookedTamales);
        Containers.m_19002_(this.f_58857_, this.f_58858_, c);
    }

    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);
        // These keys must match the reads in m_142466_, or saved pots would load with missing
        // state.
        tag.m_128365_("Raw", rawTamales.m_41739_(new CompoundTag()));
        tag.m_128365_("Cooked", cookedTamales.m_41739_(new CompoundTag()));
        tag.m_128379_("Water", hasWater);
        tag.m_128405_("Progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);
        rawTamales = ItemStack.m_41712_(tag.m_128469_("Raw"));
        cookedTamales = ItemStack.m_41712_(tag.m_128469_("Cooked"));
        hasWater = tag.m_128471_("Water");
        progress = tag.m_128451_("Progress");
    }

    @Override
    public CompoundTag m_5995_()
    {
        // Reuses the save writer so the tag sent to clients carries both stacks, the water flag
        // and progress.
        CompoundTag t = super.m_5995_();
        m_183515_(t);
        return t;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Keeps the count and swaps the kind: 12 TAMAL_VERDE_CRUDO become 12 TAMAL_VERDE_COCIDO. Any
     * other item gives the empty stack.
     */
    private ItemStack getCookedResult(ItemStack raw)
    {
        if(raw.m_150930_(ExampleMod.TAMAL_VERDE_CRUDO.get()))
        {
            return new ItemStack(ExampleMod.TAMAL_VERDE_COCIDO.get(), raw.m_41613_());
        }

        if(raw.m_150930_(ExampleMod.TAMAL_ROJO_CRUDO.get()))
        {
            return new ItemStack(ExampleMod.TAMAL_ROJO_COCIDO.get(), raw.m_41613_());
        }

        return ItemStack.f_41583_;
    }

    public static void tick(Level lvl, BlockPos pos, BlockState state, VaporeraBlockEntity be)
    {
        // When the level's f_46443_ flag is set, tick returns at once, so all cooking logic runs
        // only where that flag is false.
        if(lvl.f_46443_)
        {
            return;
        }

        if(be.hasFogonBelow() && be.hasWater && be.hasRaw() && be.cookedTamales.m_41619_())
        {
            be.progress++;
            be.m_6596_();

            // Particles appear every fifth tick, at progress 5, 10, 15 and so on, centred just
            // above the top of the block.
            if(lvl instanceof ServerLevel sl && be.progress % 5 == 0)
            {
                sl.m_8767_(ParticleTypes.f_123777_,
                        pos.m_123341_()+0.5,
                        pos.m_123342_()+1.1,
                        pos.m_123343_()+0.5,
                        2, 0.2,0.1,0.2,
                        0.01);

                sl.m_8767_(ParticleTypes.f_123762_,
                        pos.m_123341_()+0.5,
                        pos.m_123342_()+1.1,
                        pos.m_123343_()+0.5,
                        1, 0.1,0.1,0.1,
                        0.01);
            }

            // On reaching 100 the water is also cleared, so setHasWater must be called again
            // before the next batch can start.
            if(be.progress >= be.MAX_PROGRESS)
            {
                be.cookedTamales = be.getCookedResult(be.rawTamales);
                be.rawTamales = ItemStack.f_41583_;
                be.hasWater = false;
                be.progress = 0;

                be.m_6596_();
                lvl.m_7260_(pos, state, state, 3);

                lvl.m_5594_(
                        null,
                        pos,
                        SoundEvents.f_11937_,
                        SoundSource.BLOCKS,
                        0.8f,
                        0.9f
                );
            }
        }
        else
        {
            // Any interruption, such as losing the water or the FOGON, throws away partial
            // progress; the check avoids extra work when progress is already 0.
            if(be.progress != 0)
            {
                be.progress = 0;
                be.m_6596_();
            }
        }
    }
}
