// Stand-in for net.minecraftforge.eventbus.EventBus, written for maizmod: dispatch by event type and priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        // Declared methods are scanned here, private ones included and inherited ones left out,
        // while Forge's bus starts from the public methods that getMethods returns.
        for (Method m : type.getDeclaredMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(s.priority(), s.receiveCanceled(), m.getParameterTypes()[0], e -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        if (!Event.class.isAssignableFrom(type)) throw new IllegalStateException("Cannot find the event type of " + listener);
        @SuppressWarnings("unchecked")
        Consumer<Event> call = (Consumer<Event>) listener;
        add(EventPriority.NORMAL, false, type, call);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
        add(priority, receiveCanceled, type, e -> listener.accept((T) e));
    }

    private void add(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {
        listeners.add(new Listener(priority, receiveCanceled, type, call));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners))
            if (l.type.isInstance(event) && (!event.isCanceled() || l.receiveCanceled)) l.call.accept(event);
        return event.isCanceled();
    }
}
