package a60;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A value others watch: each listener is kept with the executor it runs on ({@code d}), and every
 * listener runs on its executor when the owner reports a change ({@link #j()}).
 */
public class k_2 {
    /** The listeners and their executors, in the order they were added. */
    public final Map<Runnable, Executor> d = new LinkedHashMap<>();

    /** Adds {@code listener}, to run on {@code executor} at each change; a listener is kept once. */
    public void i(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (d) {
            d.put(listener, executor);
        }
    }

    /** Removes {@code listener}; it runs no more. */
    public void k(Runnable listener) {
        synchronized (d) {
            d.remove(listener);
        }
    }

    /** Reports a change: runs every listener on its executor. */
    public void j() {
        List<Map.Entry<Runnable, Executor>> listeners;
        synchronized (d) {
            listeners = new ArrayList<>(d.entrySet());
        }
        for (Map.Entry<Runnable, Executor> entry : listeners) {
            entry.getValue().execute(entry.getKey());
        }
    }
}
