package app.async;

import java.util.concurrent.Executor;

/** One registered listener of a LabelBase and the executor it is told on. */
public final class ListenerEntry {
    public final DetailsMessage listener;
    public final Executor executor;
    /** Set when the listener is removed, so notifications already queued for it are skipped. */
    public volatile boolean removed;

    public ListenerEntry(DetailsMessage listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
