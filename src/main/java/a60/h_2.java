package a60;

import java.util.concurrent.Executor;

/**
 * A watched value that always holds one: a listener added with {@link #a} runs once at once (on
 * its executor) for the value as it is, then at each change.
 */
public class h_2 extends k_2 {

    /** Adds {@code listener} and runs it on {@code executor} for the current value. */
    public void a(Runnable listener, Executor executor) {
        i(listener, executor);
        executor.execute(listener);
    }
}
