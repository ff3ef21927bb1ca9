// Stand-in for net.minecraft.world.level.block.state.BlockState, written for maizmod: one value per property, one instance per combination.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<?, ?> definition;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<?, ?> definition) {
        this.block = block; this.values = values; this.definition = definition;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return definition.lookup(changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    /**
     * Only Blocks.AIR counts as air in this stub, while the game also treats cave air and void air
     * as air.
     */
    public boolean m_60795_() { return block == Blocks.AIR; }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
