/*
 * Holds one nixtamal item in a single-slot handler, along with a grind counter and a required
 * count. addNixtamal fills an empty slot and resets the counters. getResult maps the held item to
 * 8 masa of the matching kind, clear empties everything, and updateVisual mirrors the slot into
 * the block's CONTENT property. The slot and counters persist under the "inv", "progress" and
 * "required" tag keys, and the same handler is exposed as the item-handler capability.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MetateBlockEntity extends BlockEntity {

    /**
     * Every slot change runs m_6596_ through this hook, including the setStackInSlot calls in
     * addNixtamal and clear.
     */
    private final ItemStackHandler inv = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Wraps the same inv instance that getInv returns, so capability users and direct callers
     * share one slot; invalidateCaps invalidates this wrapper.
     */
    private LazyOptional<ItemStackHandler> lazyInv = LazyOptional.of(() -> inv);

    private int progress = 0;
    /**
     * Reset to 10 in addNixtamal, in clear and on load when the stored value is 0; nothing in this
     * class compares progress against it.
     */
    private int required = 10;

    public MetateBlockEntity(BlockPos pos, BlockState state) {
        super(ExampleMod.METATE_BE.get(), pos, state);
    }

    public ItemStackHandler getInv() { return inv; }

    public int getProgress() { return progress; }
    public int getRequired() { return required; }

    public boolean isEmpty() {
        return inv.getStackInSlot(0).m_41619_();
    }

    /**
     * Returns false without changing any state when the slot is occupied or the stack is neither
     * nixtamal item. On success the slot receives stack.m_255036_(1) and the counters restart at 0
     * of 10.
     */
    public boolean addNixtamal(ItemStack stack) {
        if (!isEmpty()) return false;

        if (stack.m_150930_(ExampleMod.NIXTAMAL_LAVADO_AZUL.get())
                || stack.m_150930_(ExampleMod.NIXTAMAL_LAVADO_CRIOLLA.get())) {

            inv.setStackInSlot(0, stack.m_255036_(1));
            progress = 0;
            required = 10;
            return true;
        }
        return false;
    }

    /**
     * A held NIXTAMAL_LAVADO_AZUL gives 8 MASA_CRUDA_AZUL, and NIXTAMAL_LAVADO_CRIOLLA gives 8
     * MASA_CRUDA_CRIOLLA; an empty slot or any other item yields ItemStack.f_41583_.
     */
    public ItemStack getResult() {
        ItemStack in = inv.getStackInSlot(0);
        if (in.m_150930_(ExampleMod.NIXTAMAL_LAVADO_AZUL.get()))
            return new ItemStack(ExampleMod.MASA_CRUDA_AZUL.get(), 8);
        if (in.m_150930_(ExampleMod.NIXTAMAL_LAVADO_CRIOLLA.get()))
            return new ItemStack(ExampleMod.MASA_CRUDA_CRIOLLA.get(), 8);
        return ItemStack.f_41583_;
    }

    /**
     * A slot holding neither nixtamal item maps to EMPTY, just like an empty slot. The state is
     * written only when CONTENT actually differs, so repeated calls with unchanged contents make
     * no m_7731_ call.
     */
    public void updateVisual(Level level, BlockPos pos) {
        if (level == null) return;

        BlockState st = level.m_8055_(pos);
        if (!(st.m_60734_() instanceof MetateBlock)) return;

        MetateBlock.Contenido nuevo = MetateBlock.Contenido.EMPTY;

        if (!isEmpty()) {
            if (inv.getStackInSlot(0).m_150930_(ExampleMod.NIXTAMAL_LAVADO_AZUL.get()))
                nuevo = MetateBlock.Contenido.AZUL;
            if (inv.getStackInSlot(0).m_150930_(ExampleMod.NIXTAMAL_LAVADO_CRIOLLA.get()))
                nuevo = MetateBlock.Contenido.CRIOLLA;
        }

        if (st.m_61143_(MetateBlock.CONTENT) != nuevo) {
            level.m_7731_(pos, st.m_61124_(MetateBlock.CONTENT, nuevo), 3);
        }
    }

    /**
     * Unbounded; nothing here checks it against required.
     */
    public void incrementGrind() {
        progress++;
    }

    public void clear() {
        inv.setStackInSlot(0, ItemStack.f_41583_);
        progress = 0;
        required = 10;
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("inv", inv.serializeNBT());
        tag.m_128405_("progress", progress);
        tag.m_128405_("required", required);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        inv.deserializeNBT(tag.m_128469_("inv"));
        progress = tag.m_128451_("progress");
        required = tag.m_128451_("required");
        if (required == 0) required = 10; // valor por defecto si falta en el NBT
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Answers ITEM_HANDLER for every side, null included.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyInv.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyInv.invalidate();
    }
}
