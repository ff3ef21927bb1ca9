/*
 * Four-slot inventory that cooks its contents over time on the server and keeps clients in sync
 * for rendering. Each server tick advances a per-slot counter for cookable stacks, emits a
 * particle every 10 ticks, and at 100 replaces the stack with its cooked form of the same count.
 * Any inventory change restarts that slot's counter. The inventory and the counters are saved to
 * NBT, the same data goes into the client update tag, and the handler is exposed as the
 * item-handler capability.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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

public class FogonBlockEntity extends BlockEntity {
    /**
     * Ticks spent cooking in each slot, indexed like the handler's slots.
     */
    private final int[] cookingTime = new int[4];
    /**
     * Ticks needed per stack, which is 5 seconds at 20 ticks per second.
     */
    private final int COOK_TIME_TOTAL = 100;

    private final ItemStackHandler handler = new ItemStackHandler(4) {
        // Matches the limit of 16 that the block's hand-insertion code assumes.
        @Override public int getSlotLimit(int slot) { return 16; }
        // Insertion through the capability is filtered by the same rule as insertion by hand.
        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) { return isValidFogonItem(stack); }
        
        @Override 
        protected void onContentsChanged(int slot) { 
            // Any change to a slot restarts that slot's timer, including topping up a stack
            // mid-cook or the cooked result replacing it.
            cookingTime[slot] = 0; 
            m_6596_(); // Marcar para guardar
            // Block updates are sent only on the server, so changes applied on a client don't
            // trigger one.
            if (f_58857_ != null && !f_58857_.f_46443_) {
                // Forzar actualización de bloque para el renderer
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3); 
            }
        }
    };
    /**
     * Recreated in reviveCaps after invalidateCaps has invalidated it.
     */
    private LazyOptional<ItemStackHandler> lazy = LazyOptional.of(() -> handler);

    public FogonBlockEntity(BlockPos pos, BlockState state) {
        super(ExampleMod.FOGON_BE.get(), pos, state);
    }

    public ItemStackHandler getHandler() { return handler; }

    // Marca el cambio y sincroniza el bloque con los clientes
    public void setChangedAndSync() {
        // Marks the data for saving and, whenever a level is attached, sends a block update so
        // clients receive the new contents for the renderer.
        m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    /**
     * MAZORCA_PALOMERA is accepted here but isCookable leaves it out, so it can sit in a slot
     * without ever cooking.
     */
    public static boolean isValidFogonItem(ItemStack s) {
        if (s.m_41619_()) return false;
        return s.m_150930_(ExampleMod.MAZORCA_AZUL.get()) || s.m_150930_(ExampleMod.MAZORCA_CRIOLLA.get()) ||
               s.m_150930_(ExampleMod.MAZORCA_PALOMERA.get()) ||
               s.m_150930_(ExampleMod.TORTILLA_CRUDA_AZUL.get()) || s.m_150930_(ExampleMod.TORTILLA_CRUDA_CRIOLLA.get());
    }

    private static boolean isCookable(ItemStack s) {
        return s.m_150930_(ExampleMod.MAZORCA_AZUL.get()) || s.m_150930_(ExampleMod.MAZORCA_CRIOLLA.get()) ||
               s.m_150930_(ExampleMod.TORTILLA_CRUDA_AZUL.get()) || s.m_150930_(ExampleMod.TORTILLA_CRUDA_CRIOLLA.get());
    }

    /**
     * Keeps the count, so 16 raw tortillas become 16 cooked ones. Any other item gives the empty
     * stack, which the tick treats as no result.
     */
    private static ItemStack getCookedResult(ItemStack rawStack) {
        if (rawStack.m_150930_(ExampleMod.TORTILLA_CRUDA_AZUL.get())) return new ItemStack(ExampleMod.TORTILLA_COCIDA_AZUL.get(), rawStack.m_41613_());
        if (rawStack.m_150930_(ExampleMod.TORTILLA_CRUDA_CRIOLLA.get())) return new ItemStack(ExampleMod.TORTILLA_COCIDA_CRIOLLA.get(), rawStack.m_41613_());
        if (rawStack.m_150930_(ExampleMod.MAZORCA_AZUL.get())) return new ItemStack(ExampleMod.MAZORCA_AZUL_COCIDA.get(), rawStack.m_41613_());
        if (rawStack.m_150930_(ExampleMod.MAZORCA_CRIOLLA.get())) return new ItemStack(ExampleMod.MAZORCA_CRIOLLA_COCIDA.get(), rawStack.m_41613_());
        return ItemStack.f_41583_;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, FogonBlockEntity be) {
        // Cooking runs only on the server; clients learn the results through the sync.
        if (level.f_46443_) return;
        boolean changed = false;
        for (int i = 0; i < 4; i++) {
            ItemStack stack = be.handler.getStackInSlot(i);
            if (!stack.m_41619_() && isCookable(stack)) {
                be.cookingTime[i]++;
                // A particle every 10 ticks means a full 100-tick cook emits 10 per slot.
                if (be.cookingTime[i] % 10 == 0) {
                    if (level instanceof ServerLevel sl) {
                        sl.m_8767_(ParticleTypes.f_123762_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5, 1, 0.1, 0.1, 0.1, 0.01);
                    }
                }
                // Example: a slot filled at tick 0 reaches 100 on the hundredth tick and is
                // replaced. One item and sixteen take the same time.
                if (be.cookingTime[i] >= be.COOK_TIME_TOTAL) {
                    ItemStack result = getCookedResult(stack);
                    if (!result.m_41619_()) {
                        // Setting the slot fires onContentsChanged, which also resets the counter;
                        // the reset below keeps it at zero either way.
                        be.handler.setStackInSlot(i, result);
                        be.cookingTime[i] = 0;
                        level.m_5594_(null, pos, SoundEvents.f_12472_, SoundSource.BLOCKS, 0.5F, 1.0F);
                        changed = true;
                    }
                }
            } else {
                // Empty, non-cookable and already cooked slots carry no progress.
                be.cookingTime[i] = 0;
            }
        }
        // One sync per tick covers every slot that finished this tick.
        if (changed) be.setChangedAndSync();
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        handler.deserializeNBT(nbt.m_128469_("Inventory"));
        // Absent counters read as 0, so data saved without them starts cooking from scratch.
        for (int i=0; i<4; i++) cookingTime[i] = nbt.m_128451_("CookTime"+i);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128365_("Inventory", handler.serializeNBT());
        for (int i=0; i<4; i++) nbt.m_128405_("CookTime"+i, cookingTime[i]);
    }

    /**
     * The update tag carries the full saved data, so clients receive the inventory that the
     * renderer draws.
     */
    @Override public CompoundTag m_5995_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
    @Override public Packet<ClientGamePacketListener> m_58483_() { return ClientboundBlockEntityDataPacket.m_195640_(this); }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The same handler is returned for every side; the side argument is ignored.
        if (cap == ForgeCapabilities.ITEM_HANDLER) return lazy.cast();
        return super.getCapability(cap, side);
    }
    @Override public void invalidateCaps() { super.invalidateCaps(); lazy.invalidate(); }
    @Override public void reviveCaps() { super.reviveCaps(); lazy = LazyOptional.of(() -> handler); }
}
