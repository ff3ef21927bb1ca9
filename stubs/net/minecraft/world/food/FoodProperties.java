// Stand-in for net.minecraft.world.food.FoodProperties, written for maizmod.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Stores only nutrition and effect suppliers; effect() drops its probability, unlike Minecraft,
 * which keeps a chance with each effect.
 */
public class FoodProperties {
    private final int nutrition;
    private final List<Supplier<MobEffectInstance>> effects;

    private FoodProperties(Builder b) {
        nutrition = b.nutrition;
        effects = b.effects;
    }

    public int getNutrition() { return nutrition; }
    public List<MobEffectInstance> getEffects() { return effects.stream().map(Supplier::get).toList(); }

    public static class Builder {
        private int nutrition;
        private final List<Supplier<MobEffectInstance>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturation) { return this; }
        public Builder m_38765_() { return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { effects.add(effect); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
