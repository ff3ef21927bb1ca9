// Stand-in for net.minecraft.core.Registry, written for maizmod: only the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {}
