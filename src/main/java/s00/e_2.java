package s00;

import java.util.concurrent.Executor;

/**
 * Feeds a watched navigation state to its listener: once started (by the navigation service's
 * onCreate, at most once: {@link #r}), the listener {@link #s} runs on {@link #a} for the current
 * value of {@link #j} and at each change.
 */
public final class e_2 {
    public final Executor a;
    public final a60.h_2 j;
    public final Runnable s;
    /** Whether the listener was added. */
    public boolean r;

    public e_2(a60.h_2 state, Runnable listener, Executor executor) {
        this.j = state;
        this.s = listener;
        this.a = executor;
    }
}
