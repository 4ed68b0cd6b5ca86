package threads;

import android.os.Process;

/**
 * Runs a delegate on a thread that a factory made. Kind 4 lowers the thread to background
 * priority first; other kinds run the delegate as is.
 */
public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Runnable delegate;

    public DelegatingRunnable(int kind, Runnable delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        delegate.run();
    }
}
