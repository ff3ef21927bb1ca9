// Stand-in for net.minecraftforge.eventbus.api.IEventBus, written for maizmod.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object's @SubscribeEvent instance methods, or a Class's static ones. */
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener);
    /** True when the event ends cancelled. */
    boolean post(Event event);
}
