/*
 * Sword whose main-hand damage and attack speed come straight from constructor values, not from
 * its tier. The constructor builds a fixed modifier map once. The slot lookup returns that map for
 * the main hand, and every other slot falls back to the parent's modifiers.
 */
package com.example.examplemod;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class CustomBladeItem extends SwordItem {
    
    /**
     * Built once in the constructor and returned as is for each main-hand query.
     */
    private final Multimap<Attribute, AttributeModifier> customAttributes;

    public CustomBladeItem(Tier tier, float finalDamage, float attackSpeed, Item.Properties props) {
        // Primero inicializamos la clase padre con 0 de daño base, ya que lo calcularemos manual abajo
        super(tier, 0, attackSpeed, props);
        
        // Example: finalDamage 7 gives a modifier of 6, which added to the player's base damage of
        // 1 yields 7. The tier's damage bonus is not part of this sum.
        float modifier = finalDamage - 1.0F; // Se descuenta el daño base del jugador
        
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", modifier, AttributeModifier.Operation.ADDITION));
        // Attack speed is added unchanged, so it must be given as an offset from the player's
        // base. For example, -2.4 on a base of 4 gives 1.6.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        this.customAttributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only the main hand gets the custom values; other slots keep whatever the parent defines.
        return slot == EquipmentSlot.MAINHAND ? this.customAttributes : super.m_7167_(slot);
    }
}
