// Stand-in for net.minecraft.tags.TagKey, written for maizmod.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {}
