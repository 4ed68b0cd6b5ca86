package source;

import app.async.DeferredFuture;
import app.async.TaskRunner;

/**
 * The decorations' event source: its events (DecorationController subscribes its callback), and whether entity
 * details are asked for as the primary request (TripEventHandler).
 */
public final class EventSource {
    public final TaskRunner runner = new TaskRunner(Boolean.FALSE);

    public final DeferredFuture events() {
        return (DeferredFuture) runner.owner;
    }

    public final boolean get() {
        return Boolean.TRUE.equals(runner.get());
    }

    public final void publish(boolean primary) {
        runner.publish(primary);
    }
}
