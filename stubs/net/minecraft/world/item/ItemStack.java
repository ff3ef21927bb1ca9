// Stand-in for net.minecraft.world.item.ItemStack, written for maizmod.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds an item, a count and an optional tag; emptiness is worked out from the item and count
 * rather than stored, and copies carry a duplicated tag.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public void m_41769_(int amount) { count += amount; }
    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }
    public int getMaxDamage() { return m_41720_().getMaxDamage(); }
    public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }

    public ItemStack m_41777_() { return m_255036_(count); }

    public ItemStack m_255036_(int count) {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = CompoundTag.fromJson(tag.toJson());
        return copy;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && String.valueOf(a.tag).equals(String.valueOf(b.tag));
    }

    /** Wears a damageable item by amount; at its durability it breaks, onBroken runs and the stack shrinks. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Wear applies on either side and to any entity, with no Unbreaking roll or creative
        // exemption as in Minecraft; a stack at its limit shrinks by one and its damage returns to
        // 0.
        if (getMaxDamage() <= 0) return;
        int damage = getDamageValue() + amount;
        if (tag == null) tag = new CompoundTag();
        tag.m_128405_("Damage", damage);
        if (damage >= getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            tag.m_128405_("Damage", 0);
        }
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        out.m_128405_("Count", m_41613_());
        if (tag != null) out.m_128365_("tag", tag);
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.getString("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.contains("tag")) stack.tag = in.m_128469_("tag");
        return stack;
    }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
