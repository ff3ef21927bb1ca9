// Stand-in for net.minecraft.world.entity.player.Player, written for maizmod: hands are the inventory's selected and off-hand slots.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Reads and writes hands through the inventory's selected slot and off-hand slot 0; eye height
 * stays 1.62, unlike Minecraft, where crouching or swimming lowers it.
 */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private boolean creative;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    @Override protected float getEyeHeight() { return 1.62F; }
    @Override public SoundSource m_5720_() { return SoundSource.PLAYERS; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else inventory.offhand.set(0, stack);
    }

    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public Inventory m_150109_() { return inventory; }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    /** Throws the stack into the world in front of the player. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().addFreshEntity(entity);
        return entity;
    }
}
