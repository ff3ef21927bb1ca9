/*
 * Holds the molcajete's three-slot inventory, its grind progress and its water flag, and works out
 * recipes from them. addIngredient accepts one item per slot, but only if canAdd finds no
 * duplicate and no clash between green and red. getRecipeResult turns a mix that includes SAL into
 * a green or red salsa, or into its water version. updateVisual writes the matching CONTENT into
 * the block state. Saving and loading keep the inventory, progress, required and hasWater, and the
 * inventory is also exposed as the item-handler capability.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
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

public class MolcajeteBlockEntity extends BlockEntity {
    /**
     * Every slot change calls m_6596_, the same call setHasWater makes after it changes water.
     */
    private final ItemStackHandler inv = new ItemStackHandler(3) { @Override protected void onContentsChanged(int slot) { MolcajeteBlockEntity.this.m_6596_(); } };
    private LazyOptional<ItemStackHandler> lazyInv = LazyOptional.of(() -> inv);
    /**
     * required starts at 4, becomes 10 whenever an ingredient is added, and goes back to 4 on
     * resetProgress.
     */
    private int progress = 0, required = 4;
    private boolean hasWater = false;

    public MolcajeteBlockEntity(BlockPos pos, BlockState state) { super(ExampleMod.MOLCAJETE_BE.get(), pos, state); }
    public ItemStackHandler getInv() { return inv; }
    public int getProgress() { return progress; }
    public int getRequired() { return required; }
    public boolean hasWater() { return hasWater; }
    public void setHasWater(boolean value) { this.hasWater = value; this.m_6596_(); }

    /**
     * Exactly seven items are accepted; an empty stack is rejected before its item is read.
     */
    public boolean isValidIngredient(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Item i = stack.m_41720_();
        return i == ExampleMod.TOMATILLO.get() || i == ExampleMod.JITOMATE.get() || i == ExampleMod.SERRANO.get() || i == ExampleMod.MIRASOL.get() || i == ExampleMod.CHILE_SECO.get() || i == ExampleMod.GUAJILLO.get() || i == ExampleMod.SAL.get();
    }

    private boolean hasItem(Item item) {
        for(int j = 0; j < inv.getSlots(); j++) if(inv.getStackInSlot(j).m_150930_(item)) return true;
        return false;
    }

    /**
     * Rejects duplicates and keeps tomatillo and jitomate apart. It also keeps green chiles
     * (SERRANO, MIRASOL) apart from red ones (CHILE_SECO, GUAJILLO), tomatillo apart from red
     * chiles, and jitomate apart from green chiles, in both orders. SERRANO and MIRASOL may still
     * sit together. Free slots are not checked here.
     */
    public boolean canAdd(ItemStack stack) {
        Item item = stack.m_41720_();
        if (hasItem(item)) return false;
        if (item == ExampleMod.TOMATILLO.get() && hasItem(ExampleMod.JITOMATE.get())) return false;
        if (item == ExampleMod.JITOMATE.get() && hasItem(ExampleMod.TOMATILLO.get())) return false;

        boolean isVerdeChile = item == ExampleMod.SERRANO.get() || item == ExampleMod.MIRASOL.get();
        boolean isRojaChile = item == ExampleMod.CHILE_SECO.get() || item == ExampleMod.GUAJILLO.get();

        if (isVerdeChile && (hasItem(ExampleMod.CHILE_SECO.get()) || hasItem(ExampleMod.GUAJILLO.get()))) return false;
        if (isRojaChile && (hasItem(ExampleMod.SERRANO.get()) || hasItem(ExampleMod.MIRASOL.get()))) return false;
        // Together with the two checks below, each pairing is refused whichever of the two items
        // was stored first.
        if (hasItem(ExampleMod.TOMATILLO.get()) && isRojaChile) return false;
        if (hasItem(ExampleMod.JITOMATE.get()) && isVerdeChile) return false;
        if (item == ExampleMod.TOMATILLO.get() && (hasItem(ExampleMod.CHILE_SECO.get()) || hasItem(ExampleMod.GUAJILLO.get()))) return false;
        if (item == ExampleMod.JITOMATE.get() && (hasItem(ExampleMod.SERRANO.get()) || hasItem(ExampleMod.MIRASOL.get()))) return false;

        return true;
    }

    public boolean addIngredient(ItemStack stack) {
        if (!canAdd(stack)) return false;
        // Only one item is copied into the first empty slot; the caller shrinks the held stack.
        // Progress drops to 0, so grinds made before the last addition are lost. With all three
        // slots full, the method returns false.
        for(int j = 0; j < inv.getSlots(); j++) if(inv.getStackInSlot(j).m_41619_()) { inv.setStackInSlot(j, stack.m_255036_(1)); progress = 0; required = 10; return true; }
        return false;
    }

    public ItemStack getRecipeResult() {
        boolean hasTomatillo = hasItem(ExampleMod.TOMATILLO.get()), hasJitomate = hasItem(ExampleMod.JITOMATE.get());
        boolean hasSerrano = hasItem(ExampleMod.SERRANO.get()), hasMirasol = hasItem(ExampleMod.MIRASOL.get());
        boolean hasSeco = hasItem(ExampleMod.CHILE_SECO.get()), hasGuajillo = hasItem(ExampleMod.GUAJILLO.get());
        boolean hasSal = hasItem(ExampleMod.SAL.get());

        // Returns null to mean no recipe, and every salsa needs SAL.
        if (!hasSal) return null;
        // For example, TOMATILLO, MIRASOL and SAL with water give SALSA_VERDE_AGUA. Without water
        // they give SALSA_VERDE.
        if (hasTomatillo && !hasJitomate && (hasSerrano || hasMirasol) && !hasSeco && !hasGuajillo) return new ItemStack(hasWater ? ExampleMod.SALSA_VERDE_AGUA.get() : ExampleMod.SALSA_VERDE.get());
        if (hasJitomate && !hasTomatillo && (hasSeco || hasGuajillo) && !hasSerrano && !hasMirasol) return new ItemStack(hasWater ? ExampleMod.SALSA_ROJA_AGUA.get() : ExampleMod.SALSA_ROJA.get());
        return null;
    }

    public boolean hasValidRecipe() { return getRecipeResult() != null; }

    /**
     * Chooses the grinding particle from the first item found in the order tomatillo, jitomate,
     * serrano; if none is found it falls back to CHILE_SECO.
     */
    public ItemStack getRecipeIcon() {
        if(hasItem(ExampleMod.TOMATILLO.get())) return new ItemStack(ExampleMod.TOMATILLO.get());
        if(hasItem(ExampleMod.JITOMATE.get())) return new ItemStack(ExampleMod.JITOMATE.get());
        if(hasItem(ExampleMod.SERRANO.get())) return new ItemStack(ExampleMod.SERRANO.get());
        return new ItemStack(ExampleMod.CHILE_SECO.get());
    }

    /**
     * Later checks override earlier ones, so a red item outweighs a green one, and an inventory
     * with all three slots empty forces EMPTY. The state is written only when CONTENT actually
     * changes, and nothing happens if the block at pos is not a MolcajeteBlock.
     */
    public void updateVisual(Level level, BlockPos pos) {
        if (level == null) return;
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof MolcajeteBlock)) return;
        MolcajeteBlock.Contenido nuevo = MolcajeteBlock.Contenido.EMPTY;
        boolean verdeChile = hasItem(ExampleMod.SERRANO.get()) || hasItem(ExampleMod.MIRASOL.get());
        boolean rojaChile = hasItem(ExampleMod.CHILE_SECO.get()) || hasItem(ExampleMod.GUAJILLO.get());
        if (hasItem(ExampleMod.TOMATILLO.get()) || verdeChile) nuevo = MolcajeteBlock.Contenido.VERDE;
        if (hasItem(ExampleMod.JITOMATE.get()) || rojaChile) nuevo = MolcajeteBlock.Contenido.ROJA;
        ItemStack res = getRecipeResult();
        // Only the two salsas without water are checked again here; the water versions keep the
        // colour set by the ingredient checks.
        if (res != null) {
            if (res.m_150930_(ExampleMod.SALSA_VERDE.get())) nuevo = MolcajeteBlock.Contenido.VERDE;
            if (res.m_150930_(ExampleMod.SALSA_ROJA.get())) nuevo = MolcajeteBlock.Contenido.ROJA;
        }
        if (inv.getStackInSlot(0).m_41619_() && inv.getStackInSlot(1).m_41619_() && inv.getStackInSlot(2).m_41619_()) nuevo = MolcajeteBlock.Contenido.EMPTY;
        if (state.m_61143_(MolcajeteBlock.CONTENT) != nuevo) level.m_7731_(pos, state.m_61124_(MolcajeteBlock.CONTENT, nuevo), 3);
    }

    /**
     * Clears the slots and the water but not the progress; the grinding path calls resetProgress
     * right after this.
     */
    public void consumeIngredients() { for(int j = 0; j < inv.getSlots(); j++) inv.setStackInSlot(j, ItemStack.f_41583_); hasWater = false; }

    public void incrementGrind() { this.progress += 1; }
    public void resetProgress() { this.progress = 0; this.required = 4; }

    @Override protected void m_183515_(CompoundTag tag) { super.m_183515_(tag); tag.m_128365_("inv", inv.serializeNBT()); tag.m_128405_("progress", progress); tag.m_128405_("required", required); tag.m_128379_("hasWater", hasWater); }
    @Override public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag); inv.deserializeNBT(tag.m_128469_("inv"));
        this.progress = tag.m_128451_("progress"); this.required = tag.m_128451_("required");
        // A stored required of 0, which is what a tag lacking the key yields, falls back to 4, so
        // a single grind cannot satisfy progress >= required.
        if (this.required == 0) this.required = 4;
        this.hasWater = tag.m_128471_("hasWater");
    }
    /**
     * Item-handler requests from any side get the same inventory, and invalidateCaps invalidates
     * that shared handle.
     */
    @Override @NotNull public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) { if(cap == ForgeCapabilities.ITEM_HANDLER) return lazyInv.cast(); return super.getCapability(cap, side); }
    @Override public void invalidateCaps() { super.invalidateCaps(); lazyInv.invalidate(); }
}
