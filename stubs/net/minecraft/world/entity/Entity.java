// Stand-in for net.minecraft.world.entity.Entity, written for maizmod.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private double x, y, z;
    private float yRot;
    private boolean shiftKeyDown;

    protected Entity(EntityType<?> type, Level level) {
        // Seeded from the level's random, unlike the real entity, which creates its own with a
        // fresh seed.
        this.type = type; this.level = level; this.random = new RandomSource(level.f_46441_.nextLong());
    }

    public EntityType<?> getType() { return type; }
    public int m_19879_() { return id; }
    public void setId(int id) { this.id = id; }
    public Level m_9236_() { return level; }
    public RandomSource m_217043_() { return random; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + getEyeHeight(); }
    protected float getEyeHeight() { return type.getHeight() * 0.85F; }
    /**
     * Only stores the coordinates; the real entity also moves its bounding box.
     */
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
}
