package navevents;

import app.messages6.NavSession;

/**
 * A navigation-session event for the event bus: NavigationReporter.sendEvent publishes one holding
 * the built session message (its payload an incident report).
 */
public final class SessionEvent implements app.feature.Feature { // the bus hands handlers Feature events only
    public final NavSession session;

    public SessionEvent(NavSession session) {
        this.session = session;
    }
}
