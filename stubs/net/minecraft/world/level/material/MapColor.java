// Stand-in for net.minecraft.world.level.material.MapColor, written for maizmod: constants only.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283774_ = new MapColor(), f_283824_ = new MapColor(), f_283825_ = new MapColor(),
            f_283906_ = new MapColor(), f_283915_ = new MapColor(), f_283947_ = new MapColor();
}
