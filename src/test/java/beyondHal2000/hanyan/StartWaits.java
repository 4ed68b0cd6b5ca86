package beyondHal2000.hanyan;

import java.util.concurrent.TimeUnit;

/** Waits shared by the tests that read the start's client parameters. */
public final class StartWaits {
    private StartWaits() {}

    /** Waits (at most 10 s) until the start's first client-parameter set is in. */
    public static void awaitStartParameters(MainApplication app) throws InterruptedException {
        app.params.ClientParametersManager manager = app.clientParametersManager;
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        synchronized (manager) {
            while (!manager.initialLoaded) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new AssertionError("the start's first parameter set never came in");
                }
                TimeUnit.NANOSECONDS.timedWait(manager, left);
            }
        }
    }
}
