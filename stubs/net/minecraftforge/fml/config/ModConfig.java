// Stand-in for net.minecraftforge.fml.config.ModConfig, written for maizmod.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type { COMMON, CLIENT, SERVER }
}
