package app.async;

import app.core3.Endpoint;
import app.future.ClockSource;
import app.future.PendingFuture;
import app.tasks.TaskCallable;
import inject.ClientConfig;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;



/**
 * A single Endpoint whose compute() behaviour is chosen by variant. owner and value hold that
 * variant's inputs and must have the types compute() casts them to, or the call fails with
 * ClassCastException. Variant 0 keeps its value in an AtomicReference and its Notifier in owner.
 * Variants other than 0 and 10 wait in TaskRunnerKinds (their get() throws AssertionError here).
 */
public final class TaskRunner implements Endpoint
{
    public final Object owner;
    public final int variant;
    public final Object value;

    /**
     * No check ties variant to the types of owner and value. A mismatch shows up only when
     * compute() runs.
     */
    public TaskRunner(int variant, Object owner, Object value) {
        this.variant = variant;
        this.owner = owner;
        this.value = value;
    }

    public TaskRunner(ClientConfig source, ClockSource executor) {
        this.variant = 10;
        this.owner = executor;
        this.value = source;
    }

    /**
     * Always drains the notifier's queue, even when the same value is published again. The first
     * publish registers this as the notifier's value supplier. The method is synchronized, so the
     * set, the supplier registration and the drain are not interleaved with another publish on
     * this instance.
     */
    public synchronized void publish(Object obj) {
        DeferredFuture notifier = (DeferredFuture) this.owner;
        ((AtomicReference) this.value).getAndSet(obj);
        if (notifier.valueSupplier == null) {
            notifier.setValueSupplier(this);
        }
        ((DeferredFuture) this.owner).drainQueue();
    }

    /**
     * Drains only when the new value differs from the previous one by Objects.equals, so repeated
     * nulls or equal values notify no one. The supplier is still registered on the first call.
     */
    public synchronized void publishIfChanged(Object obj) {
        DeferredFuture notifier = (DeferredFuture) this.owner;
        Object andSet = ((AtomicReference) this.value).getAndSet(obj);
        if (notifier.valueSupplier == null) {
            notifier.setValueSupplier(this);
        }
        if (!Objects.equals(andSet, obj)) {
            ((DeferredFuture) this.owner).drainQueue();
        }
    }

    /**
     * The notifier gets this as its supplier from the start.
     */
    public TaskRunner(Object obj) {
        this.variant = 0;
        this.value = new AtomicReference(obj);
        this.owner = new DeferredFuture(this);
    }

    /**
     * Starts with no supplier, an empty queue and a fresh FutureSlot. The first publish installs
     * this as the supplier.
     */
    public TaskRunner() {
        this.variant = 0;
        this.value = new AtomicReference(null);
        DeferredFuture notifier = new DeferredFuture(DeferredFuture.defaultSentinel);
        notifier.cancelCallback = null;
        notifier.doneCallback = null;
        notifier.valueSupplier = null;
        PendingFuture future = new PendingFuture();
        notifier.pendingFuture = future;
        this.owner = notifier;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 10: {
                ClientConfig source = (ClientConfig) this.value;
                // Fails fast on a null source before anything is submitted to the executor.
                Objects.requireNonNull(source);
                TaskCallable callable = new TaskCallable(8, source);
                return ((ClockSource) this.owner).submit(callable);
            }
            case 0:
                // Reads the latest published value without taking this object's lock.
                return ((AtomicReference) this.value).get();
            default:
                // The other variants (and the original default branch) wait in TaskRunnerKinds.
                throw new AssertionError("TaskRunner variant " + this.variant + " waits in TaskRunnerKinds");
        }
    }
}
