// Stand-in for net.minecraft.world.phys.BlockHitResult, written for maizmod.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(BlockPos pos, Direction direction) {}
