// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute, written for maizmod.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String name;

    Attribute(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
