// Stand-in for net.minecraft.client.renderer.RenderType, written for maizmod.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType m_110463_() { return CUTOUT; }
}
