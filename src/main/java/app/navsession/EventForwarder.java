package app.navsession;

import app.speedometer.NavigationSession;

/**
 * The bus subscriber that hands navigation events to a {@link NavigationSession}
 * (TaskDispatcher kind 18: the session keeps the latest event and dispatches it once started).
 */
public final class EventForwarder {
    public final NavigationSession session;

    public EventForwarder(NavigationSession session) {
        this.session = session;
    }
}
