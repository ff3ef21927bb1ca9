// Stand-in for net.minecraft.nbt.Tag, written for maizmod.
package net.minecraft.nbt;

public interface Tag {}
