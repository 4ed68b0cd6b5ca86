package flush;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The counts of a metric root taken for one flush. start() hands them to the root's sink (a
 * consumer of flushes) and then tells the listeners; done completes once they are handed on.
 */
public final class FlushOperation {
    public final String logSource;
    public final Object metadata;
    public final List<Object[]> batch;
    public final Object sink;
    public final List<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    public final CompletableFuture<FlushOperation> done = new CompletableFuture<>();

    public FlushOperation(String logSource, Object metadata, List<Object[]> batch, Object sink) {
        this.logSource = logSource;
        this.metadata = metadata;
        this.batch = batch;
        this.sink = sink;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        if (done.isDone()) {
            return;
        }
        try {
            if (sink instanceof Consumer && !batch.isEmpty()) {
                ((Consumer<FlushOperation>) sink).accept(this);
            }
            done.complete(this);
        } catch (RuntimeException e) {
            done.completeExceptionally(e);
        }
        for (ListenerEntry listener : listeners) {
            listener.fire();
        }
    }
}
