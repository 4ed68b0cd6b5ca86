package app.render;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The pick requests waiting for the render thread, in the order they came. owner is the pick
 * session that claimed the queue (MapPickerController claims it before adding).
 */
public final class PickEventQueue {
    public final AtomicReference owner = new AtomicReference();
    private final ConcurrentLinkedQueue<LabelState> events = new ConcurrentLinkedQueue<>();

    /** Queues a tap or long press for the render thread (MapPickerController.handleInput). */
    public void addEvent(LabelState event) {
        events.add(event);
    }

    /** The oldest waiting request, removed; null when none waits. */
    public LabelState poll() {
        return events.poll();
    }

    public boolean isEmpty() {
        return events.isEmpty();
    }
}
