package app.collections;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * The listeners of the turn header's instruction controller (app.guidance4.GuidanceInstructionController
 * .listeners, made with room for 3): each registered listener is kept with the executor it is to be
 * called on, in registration order (app.header.HeaderViewModelImpl registers its HeaderViewModelHolder
 * with DefaultSink.INSTANCE). app.layer.NavigationReporter makes one the same way (its field buffer). The
 * tree gives only its construction and register(listener, executor); how the listeners are called is not in
 * the tree, so nothing here reads them back yet.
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
}
