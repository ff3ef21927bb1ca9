// Stand-in for net.minecraftforge.registries.ForgeRegistry, written for maizmod: ids to values and back.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final ResourceKey<?> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    ForgeRegistry(String name) { key = new ResourceKey<>(new ResourceLocation(name)); }

    public ResourceKey<?> getRegistryKey() { return key; }

    /**
     * Registration is accepted at any time here, while Forge's registries throw once they are
     * frozen after loading.
     */
    public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        ids.put(value, id);
    }

    public V getValue(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(V value) { return ids.get(value); }
    public Set<Map.Entry<ResourceLocation, V>> getEntries() { return byId.entrySet(); }
}
