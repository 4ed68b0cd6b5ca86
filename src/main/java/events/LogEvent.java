package events;

/** An event that is logged as a record built on demand. */
public abstract class LogEvent {

    public abstract EventRecord buildEvent();

    /** Whether the record goes to the car-data log rather than the general one. */
    public boolean isCardr() {
        return false;
    }
}
