// Stand-in for net.minecraft.util.RandomSource, written for maizmod: a seeded java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) { random = new Random(seed); }

    public int m_188503_(int bound) { return random.nextInt(bound); }
    public float m_188501_() { return random.nextFloat(); }
    public long nextLong() { return random.nextLong(); }
}
