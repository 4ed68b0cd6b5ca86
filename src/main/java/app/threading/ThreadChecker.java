package app.threading;

import android.os.Looper;

/** Checks that a call runs on the UI (main) thread. */
public final class ThreadChecker {
    public static final ThreadChecker INSTANCE = new ThreadChecker();

    private ThreadChecker() {
    }

    /** Throws IllegalStateException when called off the main thread. */
    public void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread: " + Thread.currentThread().getName());
        }
    }
}
