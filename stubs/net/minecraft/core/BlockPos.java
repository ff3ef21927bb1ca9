// Stand-in for net.minecraft.core.BlockPos, written for maizmod.
package net.minecraft.core;

public final class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_7494_() { return m_6630_(1); }
    public BlockPos m_7495_() { return m_6625_(1); }
    public BlockPos m_6630_(int n) { return new BlockPos(x, y + n, z); }
    public BlockPos m_6625_(int n) { return new BlockPos(x, y - n, z); }
    public BlockPos relative(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }

    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }
}
