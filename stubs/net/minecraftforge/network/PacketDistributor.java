// Stand-in for net.minecraftforge.network.PacketDistributor, written for maizmod: the stand-in's one client receives every target.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction, input.get()); }

    public record PacketTarget(NetworkDirection direction, Object value) {}
}
