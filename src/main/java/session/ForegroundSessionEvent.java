package session;

import events.Event;

/** The navigation service's foreground session began (active) or ended, posted by Session. */
public final class ForegroundSessionEvent extends Event {
    public final boolean active;

    public ForegroundSessionEvent(boolean active) {
        this.active = active;
    }
}
