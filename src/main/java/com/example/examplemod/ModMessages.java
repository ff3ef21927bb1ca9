/*
 * Opens one network channel and registers TotemAnimationPacket on it as a server-to-client
 * message, encoded, decoded and handled on the main thread by that class. Both sides accept the
 * connection only when the other reports the same PROTOCOL_VERSION.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(ExampleMod.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Each registered message takes the next id starting from 0, so the registration order must be
     * the same on both sides.
     */
    private static int id = 0;

    public static void register() {
        CHANNEL.messageBuilder(TotemAnimationPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(TotemAnimationPacket::encode)
                .decoder(TotemAnimationPacket::new)
                .consumerMainThread(TotemAnimationPacket::handle)
                .add();
    }
}
