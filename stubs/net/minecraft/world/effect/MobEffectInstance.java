// Stand-in for net.minecraft.world.effect.MobEffectInstance, written for maizmod.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration, amplifier;

    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }

    public MobEffect getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
}
