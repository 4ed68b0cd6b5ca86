package gestures;

import app.proto10.GestureType;
import app.time.TimeSpan;
import events.EventSink;

/**
 * Records the map gestures the user makes: each kind, with the time it was made, goes on the app's
 * bus (the registry the owner hands in) as a UserGestureEvent, for the telemetry that listens there.
 */
public final class GestureDispatcher {
    public final TimeSpan clock;
    public final Object registry;

    public GestureDispatcher(TimeSpan clock, app.registry.RegistryOwner registry) {
        this.clock = clock;
        this.registry = registry;
    }

    public GestureDispatcher(TimeSpan clock, registry.RegistryOwner registry) {
        this.clock = clock;
        this.registry = registry;
    }

    public void dispatch(GestureType type) {
        long now = clock.now().toEpochMilli();
        ((EventSink) registry).post(new UserGestureEvent(type, now));
    }
}
