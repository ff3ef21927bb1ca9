// Stand-in for net.minecraft.world.level.LevelReader, written for maizmod.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {}
