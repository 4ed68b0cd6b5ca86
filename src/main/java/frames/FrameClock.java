package frames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The map's event bus: the camera, gesture and frame events that the map's parts post reach each
 * registered listener on the executor it was registered with.
 */
public class FrameClock {
    /** The executor that posted work runs on when a caller gives none. */
    public final Executor executor;

    private final Map<Consumer<Object>, Executor> listeners = new ConcurrentHashMap<>();

    /**
     * The map's gesture listeners (MapTouchHandler dispatches to them): those told of a scroll's start, of a scale's
     * end, and of each finger down, last finger up and cancel (geo.gesture.FingerActionListener).
     */
    public final app.navigation.state.DataSource startDispatcher = new app.navigation.state.DataSource();
    public final app.navigation.state.DataSource dispatcher = new app.navigation.state.DataSource();
    public final app.navigation.state.DataSource gestureDispatcher = new app.navigation.state.DataSource();

    public FrameClock(Executor executor) {
        this.executor = executor;
    }

    /** Registers {@code listener} for every event posted from now on, run on {@code executor}. */
    public void register(Consumer<Object> listener, Executor executor) {
        listeners.put(listener, executor != null ? executor : this.executor);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    /** Hands {@code event} to each registered listener. */
    public void post(Object event) {
        for (Map.Entry<Consumer<Object>, Executor> entry : listeners.entrySet()) {
            Consumer<Object> listener = entry.getKey();
            entry.getValue().execute(() -> listener.accept(event));
        }
    }
}
