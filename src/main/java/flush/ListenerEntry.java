package flush;

import java.util.concurrent.Executor;

/** A callback of a flush and the executor it runs on. */
public final class ListenerEntry {
    public final Executor executor;
    public final Object callback;

    public ListenerEntry(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void fire() {
        if (callback instanceof Runnable) {
            executor.execute((Runnable) callback);
        }
    }
}
