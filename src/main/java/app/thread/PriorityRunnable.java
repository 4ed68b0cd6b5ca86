/*
 * Runs a task after setting the running thread's native priority; PriorityThreadFactory wraps each
 * task it is given in one of these. Process.setThreadPriority with a single argument acts on the
 * calling thread, so the change only takes effect when run executes on the new thread.
 */
package app.thread;

import routing.RouteStore;
import android.os.Process;

import com.google.android.libraries.navigation.internal.proto.g_2;

public final class PriorityRunnable implements Runnable {
    public final int javaPriority;
    public final int nativePriority;
    public final Runnable task;

    public PriorityRunnable(int javaPriority, int nativePriority, Runnable runnable) {
        this.javaPriority = javaPriority;
        this.nativePriority = nativePriority;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int javaPriority = this.javaPriority;
        // Java priorities 1 to 10 index RouteStore.nativePriorities at javaPriority - 1, so 3
        // reads entry 2. Any other value throws IllegalArgumentException before the task runs.
        if (javaPriority > 0 && javaPriority <= 10) {
            // Only change the native priority when it differs from the one implied by the Java priority.
            if (RouteStore.nativePriorities[javaPriority - 1] != this.nativePriority) {
                Process.setThreadPriority(this.nativePriority);
            }
            this.task.run();
        } else {
            StringBuilder sb = new StringBuilder(String.valueOf(javaPriority).length() + 23);
            String message = g_2.p(javaPriority, "Invalid java priority: ", sb);
            throw new IllegalArgumentException(message);
        }
    }
}
