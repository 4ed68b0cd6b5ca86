package executor;

import java.util.concurrent.Executor;

/** Executors for load callbacks. DIRECT runs a callback at once, on the thread that delivers it. */
public final class CallbackExecutors {
    public static final Executor DIRECT = Runnable::run;

    private CallbackExecutors() {
    }
}
