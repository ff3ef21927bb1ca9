// Stand-in for net.minecraft.world.level.block.Mirror, written for maizmod.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that mirrors a block facing that way. */
    public Rotation m_54846_(Direction facing) {
        boolean alongZ = facing == Direction.NORTH || facing == Direction.SOUTH;
        boolean alongX = facing == Direction.WEST || facing == Direction.EAST;
        return (this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
