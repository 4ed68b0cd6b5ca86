package gestures;

import app.proto10.GestureType;
import events.Event;

/** A map gesture the user made (its kind) and when, posted on the app's bus by GestureDispatcher. */
public final class UserGestureEvent extends Event {
    public final GestureType type;
    public final long timeMillis;

    public UserGestureEvent(GestureType type, long timeMillis) {
        this.type = type;
        this.timeMillis = timeMillis;
    }
}
