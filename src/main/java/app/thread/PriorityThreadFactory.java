/*
 * Creates threads whose Java priority matches the requested native priority. newThread picks a
 * level, wraps the task in a PriorityRunnable that carries both values, and has the delegate
 * factory build the thread.
 */
package app.thread;



import routing.RouteStore;
import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int priority;

    public PriorityThreadFactory(int i, ThreadFactory delegateThreadFactory) {
        this.priority = i;
        this.delegate = delegateThreadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Picks the first Java priority level whose native priority is reached, falling back to 10.
        int i = 0;
        int i2 = 0;
        while (true) {
            // i always ends between 1 and 10, so the range check in PriorityRunnable passes. For
            // example, if entries 0 and 1 exceed priority and entry 2 does not, i is 3.
            if (i >= 10) {
                i = 10;
                break;
            }
            int i3 = this.priority;
            i = i2 + 1;
            if (i3 >= RouteStore.nativePriorities[i2]) {
                break;
            }
            i2 = i;
        }
        PriorityRunnable priorityRunnable = new PriorityRunnable(i, this.priority, runnable);
        Thread newThread = this.delegate.newThread(priorityRunnable);
        newThread.setPriority(i);
        return newThread;
    }
}
