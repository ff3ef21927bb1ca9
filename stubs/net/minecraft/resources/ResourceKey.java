// Stand-in for net.minecraft.resources.ResourceKey, written for maizmod: the key that names a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {}
