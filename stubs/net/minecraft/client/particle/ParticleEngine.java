// Stand-in for net.minecraft.client.particle.ParticleEngine, written for maizmod: records the emitters it is asked for.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class ParticleEngine {
    public record TrackingEmitter(Entity entity, ParticleOptions particle, int lifetime) {}

    public final List<TrackingEmitter> emitters = new ArrayList<>();

    public void m_107332_(Entity entity, ParticleOptions particle, int lifetime) { emitters.add(new TrackingEmitter(entity, particle, lifetime)); }
}
