// Stand-in for net.minecraftforge.network.simple.SimpleChannel, written for maizmod: send encodes, decodes and handles on the stand-in's client.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Nothing crosses a network here: send ignores its target and the message's direction, then
 * encodes, decodes and runs the handler at once on the calling thread, while Forge sends the
 * packet and the receiving side handles it.
 */
public class SimpleChannel {
    private record Message<M>(int id, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
                              Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public Map<Class<?>, Integer> messageIds() {
        Map<Class<?>, Integer> ids = new LinkedHashMap<>();
        messages.forEach((type, m) -> ids.put(type, m.id()));
        return ids;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type, id, direction);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> m = (Message<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder().accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        m.handler().accept(m.decoder().apply(buf), () -> context);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        MessageBuilder(Class<M> type, int id, NetworkDirection direction) { this.type = type; this.id = id; this.direction = direction; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { this.handler = handler; return this; }

        public void add() { messages.put(type, new Message<>(id, direction, encoder, decoder, handler)); }
    }
}
