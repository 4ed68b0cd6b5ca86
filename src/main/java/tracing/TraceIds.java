package tracing;

import android.util.Log;

import traces.TraceEvent;

/** Trace ids of the visual-element logger: a tracker's numbered id, its event, and the event's record in the log. */
public final class TraceIds {
    private TraceIds() {
    }

    public static String create(int number, String tracker) {
        return tracker + ":" + number;
    }

    public static TraceEvent toEvent(String id) {
        return new TraceEvent(id);
    }

    public static void record(TraceEvent event) {
        Log.d("TraceIds", event.id);
    }
}
