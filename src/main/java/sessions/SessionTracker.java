package sessions;

/** The navigation session's tracker of what the user looked at (TripEventHandler reads it as an AvoidSpec). */
public interface SessionTracker {
}
