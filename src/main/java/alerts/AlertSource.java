package alerts;

/** A source of route-decoration requests (TripEventHandler reads the navigation map's decorations as one). */
public interface AlertSource {
}
