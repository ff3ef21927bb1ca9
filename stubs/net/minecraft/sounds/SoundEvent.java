// Stand-in for net.minecraft.sounds.SoundEvent, written for maizmod.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {}
