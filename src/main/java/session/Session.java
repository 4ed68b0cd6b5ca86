package session;

import events.EventBus;

/**
 * The foreground session of the navigation service: it begins when the service puts up its
 * foreground notification (start) and ends when the service leaves the foreground (end). Each
 * change is posted on the app's bus as a ForegroundSessionEvent; a repeated start or end posts
 * nothing.
 */
public final class Session {
    public final EventBus bus;
    public boolean active;

    public Session(EventBus bus) {
        this.bus = bus;
    }

    public void start() {
        synchronized (this) {
            if (active) {
                return;
            }
            active = true;
        }
        bus.post(new ForegroundSessionEvent(true));
    }

    public void end() {
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
        }
        bus.post(new ForegroundSessionEvent(false));
    }
}
