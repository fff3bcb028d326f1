// Stand-in for the Fabric API, which cannot be had here: an event that mods register callbacks on.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {

    private final List<T> callbacks = new CopyOnWriteArrayList<>();
    private final T invoker;

    /**
     * invokerFactory makes the one callback that calls all registered callbacks.
     */
    public Event(Function<List<T>, T> invokerFactory) {
        invoker = invokerFactory.apply(callbacks);
    }

    public void register(T callback) {
        callbacks.add(callback);
    }

    public T invoker() {
        return invoker;
    }
}
