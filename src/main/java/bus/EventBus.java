package bus;

import events.EventSink;
import navevents.NavEventSink;

import java.util.concurrent.Executor;

/**
 * The navigation API's event bus: an event posted to a queue (an executor) is handed to the app's
 * event bus on that queue, which passes it to the handlers registered for its class. mainQueue
 * delivers on the main thread.
 */
public final class EventBus implements NavEventSink {
    public final EventSink bus;
    public final Executor mainQueue;

    public EventBus(EventSink bus, Executor mainQueue) {
        this.bus = bus;
        this.mainQueue = mainQueue;
    }

    @Override
    public final void post(Executor queue, Object event) {
        queue.execute(() -> this.bus.post(event));
    }
}
