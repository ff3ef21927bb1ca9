// Stand-in for net.minecraft.world.level.block.state.StateDefinition, written for maizmod: every combination of a block's property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final List<BlockState> ordered = new ArrayList<>();

    private StateDefinition(Block block, List<Property<?>> properties) {
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> values : combos) {
            BlockState state = new BlockState(block, values, this);
            states.put(values, state);
            ordered.add(state);
        }
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() { return (S) ordered.get(0); }

    BlockState lookup(Map<Property<?>, Comparable<?>> values) { return states.get(values); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Properties are added without checks here, while the game's builder throws on a duplicate
         * or malformed property name and on a property with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create() { return new StateDefinition<>((Block) owner, properties); }
    }
}
