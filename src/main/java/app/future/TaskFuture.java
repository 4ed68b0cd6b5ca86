package app.future;

/**
 * Work run once by a task future: compute gives the value handed to setValue, or the failure
 * handed to setFailure. The running thread can be interrupted through interrupt.
 */
public abstract class TaskFuture implements Runnable {
    private volatile Thread runner;

    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        runner = Thread.currentThread();
        Object value;
        try {
            value = compute();
        } catch (Throwable t) {
            runner = null;
            setFailure(t);
            return;
        }
        runner = null;
        setValue(value);
    }

    /** Interrupts the thread running compute, if any. */
    public final void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public abstract Object compute() throws Exception;

    public abstract boolean isDone();

    public abstract void setValue(Object value);

    public abstract void setFailure(Throwable failure);

    public abstract String pendingToString();

    @Override
    public String toString() {
        return (runner != null ? "running=[RUNNING ON " + runner.getName() + "], " : "running=[NOT STARTED YET], ")
                + pendingToString();
    }
}
