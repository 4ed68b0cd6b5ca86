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

    /** Hands {@code event} to each registered listener, and once to each hook listener (on its first hook's executor). */
    public void post(Object event) {
        Map<Object, Executor> hooked = new java.util.LinkedHashMap<>();
        for (Hook hook : new Hook[] {startupHook, resumeHook, pauseHook, stopHook, destroyHook}) {
            hook.listeners.forEach(hooked::putIfAbsent);
        }
        hooked.forEach((listener, executor) -> Hook.deliver(listener, executor, event));
        for (Map.Entry<Consumer<Object>, Executor> entry : listeners.entrySet()) {
            Consumer<Object> listener = entry.getKey();
            entry.getValue().execute(() -> listener.accept(event));
        }
    }

    /**
     * The hooks the navigation trip handler registers on (NavigationMapController.onPause): each hands every event
     * posted here to its listeners, on their executors, by the event's kind (a location update, a touch, a map event).
     */
    public final Hook startupHook = new Hook();
    public final Hook resumeHook = new Hook();
    public final Hook pauseHook = new Hook();
    public final Hook stopHook = new Hook();
    public final Hook destroyHook = new Hook();
    /** The session listeners (the trip handler joins them while registered). */
    public final SessionQueue sessionQueue = new SessionQueue();

    /** Listeners of one hook, each with its executor. */
    public static final class Hook {
        final Map<Object, Executor> listeners = new ConcurrentHashMap<>();

        public void register(Object listener, Executor executor) {
            listeners.put(listener, executor);
        }

        public void unregister(Object listener) {
            listeners.remove(listener);
        }

        /** Hands {@code event} to {@code listener} on {@code executor} if it takes the event's kind. */
        static void deliver(Object listener, Executor executor, Object event) {
            if (event instanceof app.delegate.MultiDelegate && listener instanceof mapevents.LocationUpdateListener) {
                executor.execute(() -> ((mapevents.LocationUpdateListener) listener).onLocationUpdate((app.delegate.MultiDelegate) event));
            } else if (event instanceof app.sqlite.ActionHandler && listener instanceof mapevents.TouchListener) {
                executor.execute(() -> ((mapevents.TouchListener) listener).onTouchEvent((app.sqlite.ActionHandler) event));
            } else if (event instanceof mapevents.MapEvent && listener instanceof mapevents.NavigationEventListener) {
                executor.execute(() -> ((mapevents.NavigationEventListener) listener).onNavigationEvent((mapevents.MapEvent) event));
            }
        }
    }

    /** The session listeners' queue. */
    public static final class SessionQueue {
        public final java.util.concurrent.ConcurrentLinkedDeque listeners = new java.util.concurrent.ConcurrentLinkedDeque();
    }
}
