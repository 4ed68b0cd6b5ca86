package app.collections;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * The listeners of the turn header's instruction controller (app.guidance4.GuidanceInstructionController
 * .listeners, made with room for 3): each registered listener is kept with the executor it is to be
 * called on, in registration order (app.header.HeaderViewModelImpl registers its HeaderViewModelHolder
 * with DefaultSink.INSTANCE). app.layer.NavigationReporter holds one too (its buffer, made the same way);
 * app.adapter.ViewBinderRef registers with and unregisters from NavigationReporter's observer registry
 * (register(observer, clock), unregister(observer)), the same calls. The tree gives only its construction,
 * register and unregister; how the listeners are called is not in the tree, so nothing here reads them
 * back yet.
 */
public final class RingBuffer {
    private final ArrayList listeners;
    private final ArrayList executors;

    public RingBuffer(int expectedSize) {
        this.listeners = new ArrayList(expectedSize);
        this.executors = new ArrayList(expectedSize);
    }

    /** Adds {@code listener}, to be called on {@code executor}; neither may be null. */
    public final synchronized void register(Object listener, Executor executor) {
        Objects.requireNonNull(listener);
        Objects.requireNonNull(executor);
        listeners.add(listener);
        executors.add(executor);
    }

    /** Removes {@code listener} (each registration of it) with its executor; an unknown listener is ignored. */
    public final synchronized void unregister(Object listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i) == listener) {
                listeners.remove(i);
                executors.remove(i);
            }
        }
    }
}
