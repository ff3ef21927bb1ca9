/*
 * Dries corn cobs in four slots: the item handler takes only fresh MAZORCA_CRIOLLA or MAZORCA_AZUL
 * stacks, and the server tick swaps a slot for the matching dried item once its counter reaches
 * DRYING_TIME. Every content change zeroes that slot's counter and syncs the block to clients. The
 * handler is also exposed as the item-handler capability, and inventory and counters are saved to
 * NBT and reloaded together.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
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

// Troje: cada ranura seca sus mazorcas frescas en mazorcas secas.
public class TrojeBlockEntity extends BlockEntity {
    public static final int DRYING_TIME = 1200;
    private final int[] dryingTime = new int[4];

    private final ItemStackHandler handler = new ItemStackHandler(4) {
        @Override public int getSlotLimit(int slot) { return 16; }
        // insertItem refuses anything getDriedResult does not map, so dried cobs cannot go back
        // in; setStackInSlot, which tick uses, skips this check.
        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) { return isDryable(stack); }

        @Override
        protected void onContentsChanged(int slot) {
            // Any change restarts the slot, so adding one cob to a half-dried stack makes the
            // whole stack wait the full time again.
            dryingTime[slot] = 0;
            setChangedAndSync();
        }
    };
    private LazyOptional<ItemStackHandler> lazy = LazyOptional.of(() -> handler);

    public TrojeBlockEntity(BlockPos pos, BlockState state) {
        super(ExampleMod.TROJE_BE.get(), pos, state);
    }

    public ItemStackHandler getHandler() { return handler; }

    // Marca el cambio y sincroniza el bloque con los clientes
    public void setChangedAndSync() {
        m_6596_();
        if (f_58857_ != null) {
            // Passing the current state as both old and new asks for a client update without
            // changing the block.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public static boolean isDryable(ItemStack s) {
        return !getDriedResult(s).m_41619_();
    }

    private static ItemStack getDriedResult(ItemStack fresh) {
        if (fresh.m_150930_(ExampleMod.MAZORCA_CRIOLLA.get())) return new ItemStack(ExampleMod.MAZORCA_SECA_CRIOLLA.get(), fresh.m_41613_());
        if (fresh.m_150930_(ExampleMod.MAZORCA_AZUL.get())) return new ItemStack(ExampleMod.MAZORCA_SECA_AZUL.get(), fresh.m_41613_());
        return ItemStack.f_41583_;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, TrojeBlockEntity be) {
        // Drying runs only on the server; clients see the results through the sync that
        // onContentsChanged triggers.
        if (level.f_46443_) return;
        for (int i = 0; i < 4; i++) {
            ItemStack stack = be.handler.getStackInSlot(i);
            if (!isDryable(stack)) {
                be.dryingTime[i] = 0;
            } else if (++be.dryingTime[i] >= DRYING_TIME) {
                be.handler.setStackInSlot(i, getDriedResult(stack));
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Missing keys read as an empty compound and as 0, so data without timers starts every
        // slot from zero.
        handler.deserializeNBT(nbt.m_128469_("Inventory"));
        for (int i = 0; i < 4; i++) dryingTime[i] = nbt.m_128451_("DryTime" + i);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128365_("Inventory", handler.serializeNBT());
        for (int i = 0; i < 4; i++) nbt.m_128405_("DryTime" + i, dryingTime[i]);
    }

    /**
     * The update tag is the full saved data, so clients receive both slot contents and counters.
     */
    @Override public CompoundTag m_5995_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
    @Override public Packet<ClientGamePacketListener> m_58483_() { return ClientboundBlockEntityDataPacket.m_195640_(this); }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) return lazy.cast();
        return super.getCapability(cap, side);
    }
    @Override public void invalidateCaps() { super.invalidateCaps(); lazy.invalidate(); }
    /**
     * An invalidated LazyOptional stays unusable, so revive wraps the handler in a new one.
     */
    @Override public void reviveCaps() { super.reviveCaps(); lazy = LazyOptional.of(() -> handler); }
}
