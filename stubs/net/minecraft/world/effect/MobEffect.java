// Stand-in for net.minecraft.world.effect.MobEffect, written for maizmod.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    MobEffect(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
