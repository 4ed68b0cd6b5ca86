package stats;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Clearcut event log (Google's logging service, not served here): the app hands
 * it events (an event type and the extension with the event's details); this stand-in keeps the
 * latest MAX_KEPT in memory, in the order logged, and writes a line to the Android log for each. Nothing is
 * uploaded.
 */
public final class ClearcutEventLogger {
    /** One logged event. */
    public static final class LoggedEvent {
        public final Object type;
        public final Object extension;

        LoggedEvent(Object type, Object extension) {
            this.type = type;
            this.extension = extension;
        }
    }

    /** Most events kept; older ones are dropped first. */
    public static final int MAX_KEPT = 1000;

    public final String logSource;
    private final List<LoggedEvent> events = new ArrayList<>();

    public ClearcutEventLogger(String logSource) {
        this.logSource = logSource;
    }

    /** Logs one event of the given type with its extension. */
    public synchronized void record(Object eventType, Object extension) {
        events.add(new LoggedEvent(eventType, extension));
        if (events.size() > MAX_KEPT) {
            events.remove(0);
        }
        Log.i("Clearcut", logSource + ": " + eventType);
    }

    /** The events logged so far, oldest first. */
    public synchronized List<LoggedEvent> events() {
        return new ArrayList<>(events);
    }
}
