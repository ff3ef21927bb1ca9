// Stand-in for net.minecraft.world.item.ItemDisplayContext, written for maizmod.
package net.minecraft.world.item;

public enum ItemDisplayContext { NONE, GUI, GROUND, FIXED }
