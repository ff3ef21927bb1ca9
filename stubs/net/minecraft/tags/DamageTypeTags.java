// Stand-in for net.minecraft.tags.DamageTypeTags, written for maizmod.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;

public class DamageTypeTags {
    public static final TagKey<DamageSource> f_268738_ = new TagKey<>(new ResourceLocation("bypasses_invulnerability"));
}
