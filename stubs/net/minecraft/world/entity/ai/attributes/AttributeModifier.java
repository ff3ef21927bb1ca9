// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier, written for maizmod.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
    public double getAmount() { return amount; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
