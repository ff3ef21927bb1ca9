// Stand-in for net.minecraftforge.fml.DistExecutor, written for maizmod: the stand-in runs as the client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static final Dist DIST = Dist.CLIENT;

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == DIST) toRun.get().run();
    }
}
