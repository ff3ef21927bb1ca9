// Stand-in for net.minecraft.world.level.block.SoundType, written for maizmod.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Holds only a break sound; Minecraft's also holds place, step, hit and fall sounds.
 */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_56758_ = new SoundType("crop");
    public static final SoundType f_271215_ = new SoundType("bamboo_wood");
    private final SoundEvent breakSound;

    private SoundType(String name) { breakSound = new SoundEvent(new ResourceLocation("block." + name + ".break")); }

    public SoundEvent m_56775_() { return breakSound; }
}
