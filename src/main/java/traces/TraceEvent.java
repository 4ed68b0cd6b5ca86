package traces;

/** A visual-element logger's trace event: its id (the tracker and the event's number). */
public final class TraceEvent {
    public final String id;

    public TraceEvent(String id) {
        this.id = id;
    }
}
