package s10;

import java.util.concurrent.Executor;

/**
 * A state of the navigation session that the foreground service watches (e.g. whether guidance
 * runs): {@link #a} keeps its listeners; the owner reports each change through {@code a.j()}.
 */
public final class SessionState {
    public final a60.k_2 a = new a60.k_2();

    /** Adds {@code listener} on {@code executor} and runs it once at once for the state as it is. */
    public void a(Runnable listener, Executor executor) {
        a.i(listener, executor);
        executor.execute(listener);
    }

    /** Removes {@code listener}. */
    public void b(Runnable listener) {
        a.k(listener);
    }
}
