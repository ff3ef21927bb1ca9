// Stand-in for net.minecraft.world.level.block.Rotation, written for maizmod.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction direction) { return direction.clockWise(ordinal()); }
}
