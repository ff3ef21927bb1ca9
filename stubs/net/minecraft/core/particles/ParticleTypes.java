// Stand-in for net.minecraft.core.particles.ParticleTypes, written for maizmod.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123746_ = new SimpleParticleType();
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_123777_ = new SimpleParticleType();
}
