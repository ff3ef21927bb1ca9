// Stand-in for net.minecraft.core.particles.ParticleOptions, written for maizmod.
package net.minecraft.core.particles;

public interface ParticleOptions {}
