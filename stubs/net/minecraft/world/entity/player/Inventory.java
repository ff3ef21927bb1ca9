// Stand-in for net.minecraft.world.entity.player.Inventory, written for maizmod: 36 main slots and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    /** Tops up stacks of the same item (selected, off hand, then in order), then fills free slots; the stack keeps what did not fit. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        merge(items.get(selected), stack);
        merge(offhand.get(0), stack);
        for (ItemStack in : items) merge(in, stack);
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++)
            if (items.get(i).m_41619_()) {
                int n = Math.min(stack.m_41613_(), stack.getMaxStackSize());
                items.set(i, stack.m_255036_(n));
                stack.m_41774_(n);
            }
        return stack.m_41619_();
    }

    private static void merge(ItemStack in, ItemStack stack) {
        if (in.m_41619_() || stack.m_41619_() || !ItemStack.m_150942_(in, stack)) return;
        int moved = Math.min(stack.m_41613_(), in.getMaxStackSize() - in.m_41613_());
        if (moved <= 0) return;
        in.m_41769_(moved);
        stack.m_41774_(moved);
    }

    /**
     * Unlike the game, armor slots are not counted, as this stub has none.
     */
    public int countItem(Item item) {
        int n = offhand.get(0).m_150930_(item) ? offhand.get(0).m_41613_() : 0;
        for (ItemStack in : items) if (in.m_150930_(item)) n += in.m_41613_();
        return n;
    }
}
