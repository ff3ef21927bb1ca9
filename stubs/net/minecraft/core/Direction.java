// Stand-in for net.minecraft.core.Direction, written for maizmod.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final Direction[] HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
    public String m_122433_() { return name().toLowerCase(); }
    @Override public String m_7912_() { return m_122433_(); }

    /** The horizontal direction of a yaw in degrees, as an entity faces. */
    public static Direction fromYRot(double yRot) { return HORIZONTAL[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }

    /** Turned clockwise (seen from above) by steps of 90 degrees; up and down stay. */
    public Direction clockWise(int steps) {
        if (y != 0) return this;
        int i = java.util.Arrays.asList(HORIZONTAL).indexOf(this);
        return HORIZONTAL[(i + steps) & 3];
    }
}
