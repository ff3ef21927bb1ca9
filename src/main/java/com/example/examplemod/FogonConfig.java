/*
 * Holds one mutable DirConfig per horizontal direction in a static EnumMap. A static initializer
 * first gives every direction the field defaults and then overwrites most fields per direction.
 * get hands out the stored object itself, which is how command executors change values in place.
 */
package com.example.examplemod;

import java.util.EnumMap;

import net.minecraft.core.Direction;

/*
 * FogonConfig:
 * Configuración en memoria (runtime) para manipular los parámetros de renderizado de los fogones.
 */
class FogonConfig {
    /**
     * Field initializers are the baseline; the static block below replaces most of them, and xRot
     * keeps its 0 for all four directions because no override sets it.
     */
    static class DirConfig {
        float offset = 0.22f;
        float centerX = 0.50f;
        float centerZ = 0.50f;
        float height = 1.02f;
        float scale = 0.80f;
        float xRot = 0f, yRot = 0f, zRot = 0f;
        boolean flipH = false;
    }

    /* Mapa NORTH -> config, etc. */
    static final EnumMap<Direction, DirConfig> CONFIGS = new EnumMap<>(Direction.class);

    static {
        // Valores por defecto
        for (Direction d : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            // A separate DirConfig per direction, so a change to one direction never affects
            // another.
            CONFIGS.put(d, new DirConfig());
        }
        // Ajustes por dirección
        DirConfig n = CONFIGS.get(Direction.NORTH);
        // NORTH and SOUTH mirror each other on centerZ (0.40 vs 0.60), and WEST and EAST do the
        // same on centerX (0.40 vs 0.60) with zRot 90 vs -90.
        n.offset = 0.23f; n.centerX = 0.50f; n.centerZ = 0.40f; n.height = 1.03f; n.scale = 0.80f; n.yRot = 180f; n.zRot = 0f; n.flipH = false;
        DirConfig s = CONFIGS.get(Direction.SOUTH);
        s.offset = 0.22f; s.centerX = 0.50f; s.centerZ = 0.60f; s.height = 1.02f; s.scale = 0.80f; s.yRot = 0f; s.zRot = -180f; s.flipH = true;
        DirConfig w = CONFIGS.get(Direction.WEST);
        w.offset = 0.23f; w.centerX = 0.40f; w.centerZ = 0.50f; w.height = 1.02f; w.scale = 0.80f; w.yRot = 0f; w.zRot = 90f; w.flipH = true;
        DirConfig e = CONFIGS.get(Direction.EAST);
        e.offset = 0.22f; e.centerX = 0.60f; e.centerZ = 0.50f; e.height = 1.02f; e.scale = 0.80f; e.yRot = 0f; e.zRot = -90f; e.flipH = true;
    }

    static DirConfig get(Direction dir) {
        // Any direction without an entry (UP, DOWN, or null, which EnumMap reports as absent) gets
        // SOUTH's live object, so a caller writing to that result changes SOUTH's settings.
        return CONFIGS.getOrDefault(dir, CONFIGS.get(Direction.SOUTH));
    }
}
