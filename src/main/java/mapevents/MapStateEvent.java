package mapevents;

/**
 * Posted when the map's state changes; payload is the new state (a MapState where the navigation
 * trip handler reads it).
 */
public class MapStateEvent implements MapEvent {
    public final Object payload;

    public MapStateEvent(Object payload) {
        this.payload = payload;
    }
}
