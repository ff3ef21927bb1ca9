// Stand-in for net.minecraft.world.entity.LivingEntity, written for maizmod: health, effects, hands, hurt and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Keeps health, hand stacks, effects and the item in use in plain fields; hurt lowers health and
 * posts the Forge death and drop events.
 */
public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;
    private float health = getMaxHealth();
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    /**
     * Always 20 in this stub, unlike Minecraft, which reads the max-health attribute.
     */
    public float getMaxHealth() { return 20.0F; }
    public float getHealth() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isDead() { return dead; }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public void m_21190_(InteractionHand hand) {}

    public boolean m_21219_() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
    public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() { return effects; }

    public void startUsingItem(InteractionHand hand) { useItem = m_21120_(hand); }
    public void stopUsingItem() { useItem = ItemStack.f_41583_; }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }

    /** Takes damage on the server; at 0 health LivingDeathEvent decides, then the entity dies and drops. */
    public boolean hurt(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || dead) return false;
        // Damage comes straight off health, with no armour, invulnerability time or
        // LivingHurtEvent as in Minecraft.
        m_21153_(health - amount);
        if (isDeadOrDying() && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) die(source);
        return true;
    }

    private void die(DamageSource source) {
        dead = true;
        List<ItemEntity> drops = new ArrayList<>();
        // The list starts empty and nothing here fills it, so only items a listener adds reach the
        // world; Minecraft first fills it with loot and equipment.
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, source.lootingLevel())))
            drops.forEach(m_9236_()::addFreshEntity);
    }
}
