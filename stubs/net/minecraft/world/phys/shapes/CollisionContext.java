// Stand-in for net.minecraft.world.phys.shapes.CollisionContext, written for maizmod.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
