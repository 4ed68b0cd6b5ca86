package app.event;

/** The kind of a network event that the network monitor reports; code is the logged number. */
public enum EventType {
    UNKNOWN_EVENT(0);

    public final int code;

    EventType(int code) {
        this.code = code;
    }
}
