// Stand-in for the Play services Task's completion-listener entry (outside code, not served here):
// a listener and the executor it runs on. The listener is a Consumer of the completed task.
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class EventHandlerWrapper {
    public final Executor executor;
    public final Object listener;

    public EventHandlerWrapper(Executor executor, Object listener) {
        if (executor == null || listener == null) {
            throw new NullPointerException();
        }
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the completed task to the listener on the executor. */
    public void onComplete(ItemFactory task) {
        this.executor.execute(() -> ((Consumer) this.listener).accept(task));
    }
}
