// Stand-in for net.minecraft.world.phys.shapes.VoxelShape, written for maizmod: one box, in blocks.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}
