package threading;

import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The threads that code expects to run on. A check with expected true says the current thread
 * must be this one, with false that it must not be. Only the UI thread can be told apart from
 * here; a failed check is logged, not thrown, so a wrong thread never stops the app.
 */
public enum ThreadExecutors {
    UI_THREAD,
    LOCATION_SENSORS,
    LOCATION_THREAD,
    GMM_PICKER,
    BACKGROUND,
    BACKGROUND_THREADPOOL,
    DEFAULT_THREADPOOL,
    NETWORK_THREADPOOL,
    SCHEDULER_THREADPOOL,
    TILE_PREP_THREADPOOL,
    BACKGROUND_READS,
    BLOCKING_THREADPOOL,
    LIGHTWEIGHT_THREADPOOL,
    LOW_PRIORITY_BACKGROUND_THREADPOOL,
    LOCATION_FRESHNESS_WAITING_THREADPOOL,
    SENSOR_THREADPOOL,
    SHARED_THREADPOOL,
    SHARED_THREAD,
    TRAJECTORY_DEFENSES,
    POST_FUTURE_TIME_SOURCE,
    FEATURE_FLAG,
    /** No thread of its own: work runs on the thread that hands it in. */
    DIRECT;

    public static final ThreadExecutors MAIN = UI_THREAD;
    public static final ThreadExecutors DEFAULT = UI_THREAD;

    /** Set once the threads are set up; checks report only after that. */
    public static final AtomicBoolean initFlag = new AtomicBoolean();
    public static final ThreadExecutors MAIN_THREAD = UI_THREAD;
    public static final ThreadExecutors SHARED = UI_THREAD;
    public static final ThreadExecutors INSTANCE = UI_THREAD;
    public static final ThreadExecutors instance = UI_THREAD;
    public static final ThreadExecutors shared = UI_THREAD;
    /** The location providers' thread. */
    public static final ThreadExecutors B = LOCATION_THREAD;

    private static final String TAG = "ThreadExecutors";

    /** Set once this thread is set up; from then on its checks report like after initFlag. */
    private volatile boolean ready;

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    /** Whether the current thread is this one; null when it cannot be told. */
    public final Boolean isCurrentThread() {
        if (this == UI_THREAD) {
            Looper main = Looper.getMainLooper();
            return main != null && main.getThread() == Thread.currentThread();
        }
        return null;
    }

    /** Returns false, after logging, when the current thread breaks the expectation. */
    public final boolean checkThread(boolean expected) {
        Boolean current = isCurrentThread();
        if (current != null && current != expected && (initFlag.get() || ready)) {
            Log.w(TAG, (expected ? "Expected to run on " : "Expected not to run on ") + this + ", but ran on "
                    + Thread.currentThread().getName(), new IllegalStateException());
            return false;
        }
        return true;
    }

    public final boolean assertThread(boolean expected) {
        return checkThread(expected);
    }

    public final boolean check(boolean expected) {
        return checkThread(expected);
    }

    public final boolean verify(boolean expected) {
        return checkThread(expected);
    }
}
