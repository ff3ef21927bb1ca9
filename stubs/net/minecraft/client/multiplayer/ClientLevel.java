// Stand-in for net.minecraft.client.multiplayer.ClientLevel, written for maizmod: records the sounds it plays.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public record LocalSound(double x, double y, double z, SoundEvent sound, SoundSource source) {}

    public final List<LocalSound> playedSounds = new ArrayList<>();

    public ClientLevel() { super(true, 0); }

    public Entity m_6815_(int id) {
        return getEntities().stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }

    /**
     * Plays nothing, unlike the real level; it records the call, dropping volume, pitch and delay.
     */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(new LocalSound(x, y, z, sound, source));
    }
}
