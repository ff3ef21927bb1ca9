// Stand-in for net.minecraft.core.particles.SimpleParticleType, written for maizmod.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {}
