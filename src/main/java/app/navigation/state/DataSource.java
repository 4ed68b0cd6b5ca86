package app.navigation.state;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A source of navigation-state events: listeners register with the executor they must be called
 * on, and each dispatched event reaches every registered listener on its executor. The register
 * and unregister calls exist under the names the different clients use.
 */
public class DataSource {
    public final Map<Object, Executor> listeners = new ConcurrentHashMap<>();

    public void register(Object listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    public void addListener(Object listener, Executor executor) {
        register(listener, executor);
    }

    public void removeListener(Object listener) {
        unregister(listener);
    }

    public void subscribe(Object listener, Executor executor) {
        register(listener, executor);
    }

    public void unsubscribe(Object listener) {
        unregister(listener);
    }

    public void addCallback(Object listener, Executor executor) {
        register(listener, executor);
    }

    /** Runs {@code event} for each listener registered now, on that listener's executor. */
    public void dispatch(Consumer<Object> event) {
        for (Map.Entry<Object, Executor> entry : listeners.entrySet()) {
            Object listener = entry.getKey();
            entry.getValue().execute(() -> event.accept(listener));
        }
    }

    public void add(Object listener, Executor executor) {
        register(listener, executor);
    }

    public void remove(Object listener) {
        unregister(listener);
    }

    /** Same as {@link #dispatch}. */
    public void post(Consumer<Object> event) {
        dispatch(event);
    }
}
