// Stand-in for net.minecraft.sounds.SoundEvents, written for maizmod: the sounds the mod plays, by their SRG names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Unlike the game, most of these locations are the field names themselves.
     */
    public static final SoundEvent f_11669_ = sound("f_11669_"), f_11778_ = sound("f_11778_"), f_11838_ = sound("f_11838_"),
            f_11860_ = sound("item.totem.use"), f_11871_ = sound("f_11871_"), f_11937_ = sound("f_11937_"),
            f_11998_ = sound("f_11998_"), f_12019_ = sound("f_12019_"), f_12446_ = sound("f_12446_"), f_12472_ = sound("f_12472_");

    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
