// Stand-in for net.minecraft.world.level.block.RenderShape, written for maizmod.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL }
