// Stand-in for net.minecraftforge.network.NetworkRegistry, written for maizmod.
package net.minecraftforge.network;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

    /**
     * The version and both predicates are ignored. Forge checks them when a client connects.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
                                                 Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        SimpleChannel channel = new SimpleChannel(name);
        CHANNELS.put(name, channel);
        return channel;
    }
}
