// Stand-in for net.minecraft.world.damagesource.DamageSource, written for maizmod: its tags, and the looting level the host gives the kill.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class DamageSource {
    private final int lootingLevel;
    private final Set<TagKey<?>> tags;

    public DamageSource(int lootingLevel, TagKey<?>... tags) {
        this.lootingLevel = lootingLevel;
        this.tags = Set.of(tags);
    }

    public boolean m_269533_(TagKey<?> tag) { return tags.contains(tag); }
    public int lootingLevel() { return lootingLevel; }
}
