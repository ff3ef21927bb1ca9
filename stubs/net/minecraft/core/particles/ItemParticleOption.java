// Stand-in for net.minecraft.core.particles.ItemParticleOption, written for maizmod.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack itemStack) implements ParticleOptions {}
