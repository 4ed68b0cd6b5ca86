package frames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * One of the map event bus's lifecycle registries (FrameClock's startup, resume, pause, stop and
 * destroy hooks): each registered listener is kept with the executor it is to be told on, until it
 * is unregistered.
 */
public final class ListenerHook {
    private final Map<Object, Executor> listeners = new ConcurrentHashMap<>();

    public void register(Object listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }
}
