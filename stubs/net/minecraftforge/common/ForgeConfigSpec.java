// Stand-in for net.minecraftforge.common.ForgeConfigSpec, written for maizmod: a spec with no values.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    private ForgeConfigSpec() {}

    public static class Builder {
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
}
