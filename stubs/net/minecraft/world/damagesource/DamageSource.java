// Stand-in for net.minecraft.world.damagesource.DamageSource, written for maizmod: its tags, and the looting level the host gives the kill.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class DamageSource {
    private final String msgId;
    private final int lootingLevel;
    private final Set<TagKey<?>> tags;

    public DamageSource(String msgId, int lootingLevel, TagKey<?>... tags) {
        this.msgId = msgId; this.lootingLevel = lootingLevel; this.tags = Set.of(tags);
    }

    public boolean m_269533_(TagKey<?> tag) { return tags.contains(tag); }
    public String getMsgId() { return msgId; }
    public int lootingLevel() { return lootingLevel; }
}
