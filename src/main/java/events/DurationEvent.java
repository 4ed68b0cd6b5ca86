package events;

/** How long the UI thread was blocked waiting for the client parameters. */
public final class DurationEvent extends Event {
    public final long durationMillis;

    public DurationEvent(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
