package mapevents;

/**
 * Posted when the route the map shows is chosen on the map; payload is the chosen route (a DurationCalculator where
 * the navigation trip handler reads it: a tapped alternate, which guidance switches to).
 */
public class CameraChangeEvent implements MapEvent {
    public final Object payload;

    public CameraChangeEvent(Object payload) {
        this.payload = payload;
    }
}
