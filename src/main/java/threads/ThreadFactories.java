package threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Thread factories of the map's executors. */
public final class ThreadFactories {
    /** Non-daemon threads of normal priority in one group. */
    public static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();

    private ThreadFactories() {
    }
}
