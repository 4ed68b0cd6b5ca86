/*
 * Wraps a single Runnable in a final field and adds no behavior.
 */
package labels;

public final class PendingTask {
    public final Runnable runnable;

    public PendingTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
