// Stand-in for net.minecraft.core.particles.ParticleType, written for maizmod.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {}
