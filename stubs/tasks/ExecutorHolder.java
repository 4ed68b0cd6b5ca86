// Stand-in for the Play services tasks' executors (outside code, not served here): MAIN runs
// listeners on the main thread.
package tasks;

import ui.thread.MainThreadExecutor;

public final class ExecutorHolder {
    /** Posts to the main looper. */
    public static final MainThreadExecutor MAIN = new MainThreadExecutor();

    private ExecutorHolder() {
    }
}
