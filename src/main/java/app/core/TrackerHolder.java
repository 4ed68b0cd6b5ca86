/*
 * Holds the dependencies trackers need: interval, flusher, clock and sink, plus a stack adapter.
 * getTracker takes a tracker from a supplier built around this holder and casts it to LabelBase.
 * snapshot copies the current stack, while holding this object's monitor, into a growing array and
 * returns it as a list.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Stack;

import collect.ActivityDefaults;
import collect.CapacityPolicy;
import app.collect.CollectionUtils;
import collect.DefaultState;
import app.config.ClientConfig;
import app.core3.Endpoint;
import app.core3.Endpoints;
import app.core3.Preconditions;
import app.events.EventSink;
import app.navigation.bridge2.TypedAdapter;
import app.navigation3.StackElementMapper;
import app.time.TimeSpan;
import maps.camera.DelegatingSupplier;

public final class TrackerHolder {
    public final ClientConfig clock;
    public final TimeSpan config;
    public final TypedAdapter stack;
    public final EventFlusher flusher;
    public final Endpoint trackerSupplier;
    public final EventSink sink;

    public TrackerHolder(TimeSpan interval, EventFlusher flusher, ClientConfig clock, EventSink sink) {
        this.stack = new TypedAdapter(10);
        new HashSet<>();
        this.sink = sink;
        this.config = interval;
        this.flusher = flusher;
        this.clock = clock;
        this.trackerSupplier = Endpoints.wrap(new DelegatingSupplier(1, this));
    }

    public final LabelBase getTracker() {
        // Whatever the supplier returns must be a LabelBase, or the cast throws.
        return (LabelBase) trackerSupplier.get();
    }

    public final ActivityDefaults snapshot() {
        // The array starts with 4 slots and grows only when the stack holds more.
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] contents = new Object[4];
        int size;
        synchronized (this) {
            // The stack is copied while this object's monitor is held. Code that changes the stack
            // must hold the same monitor for the copy to be consistent.
            Iterator iterator = DefaultState.copyOf((Stack) stack.target).stream().map(StackElementMapper.TO_ELEMENT).iterator();
            size = 0;
            while (iterator.hasNext()) {
                // A mapped element that is null throws NullPointerException and aborts the
                // snapshot.
                Object element = Objects.requireNonNull(iterator.next());
                int length = contents.length;
                // For example, with all 4 slots full, size + 1 is 5, so the returned capacity
                // exceeds 4 and the array is copied into a larger one.
                int newCapacity = CapacityPolicy.expandedCapacity(length, size + 1);
                if (newCapacity > length) {
                    contents = Arrays.copyOf(contents, newCapacity);
                }
                int next = size + 1;
                contents[size] = element;
                size = next;
            }
        }
        // Only the first size slots hold elements. Slots after them stay null and are not part of
        // the list.
        return DefaultState.asList(size, contents);
    }
}
