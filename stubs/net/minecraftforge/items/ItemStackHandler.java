// Stand-in for net.minecraftforge.items.ItemStackHandler, written for maizmod: slots with limits, insert and extract.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    @Override public int getSlotLimit(int slot) { return 64; }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        ItemStack existing = stacks.get(slot);
        int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
        if (!existing.m_41619_()) {
            if (!ItemStack.m_150942_(stack, existing)) return stack;
            limit -= existing.m_41613_();
        }
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.m_41613_());
        if (!simulate) {
            if (existing.m_41619_()) stacks.set(slot, stack.m_255036_(moved));
            else existing.m_41769_(moved);
            onContentsChanged(slot);
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount == 0 || existing.m_41619_()) return ItemStack.f_41583_;
        int taken = Math.min(amount, Math.min(existing.m_41613_(), existing.getMaxStackSize()));
        if (!simulate) {
            stacks.set(slot, taken == existing.m_41613_() ? ItemStack.f_41583_ : existing.m_255036_(existing.m_41613_() - taken));
            onContentsChanged(slot);
        }
        return existing.m_255036_(taken);
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // Stacks go under one key per slot, Slot followed by the index, while Forge's handler
        // writes an Items list whose entries carry a Slot byte, so neither format reads the
        // other's data.
        tag.m_128405_("Size", stacks.size());
        for (int i = 0; i < stacks.size(); i++)
            if (!stacks.get(i).m_41619_()) tag.m_128365_("Slot" + i, stacks.get(i).m_41739_(new CompoundTag()));
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = NonNullList.m_122780_(tag.contains("Size") ? tag.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        // No onLoad hook runs after loading here, unlike Forge's handler.
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, ItemStack.m_41712_(tag.m_128469_("Slot" + i)));
    }
}
