// Stand-in for net.minecraft.world.effect.MobEffects, written for maizmod.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_216964_ = new MobEffect("darkness");
}
