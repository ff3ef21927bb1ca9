package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;

// La configuración COMMON del mod; todavía no tiene valores.
public class Config {
    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
