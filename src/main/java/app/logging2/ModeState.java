package app.logging2;

/**
 * A queued batch's log source names no client type: EventFlusher drops that batch and goes on with
 * the next source.
 */
public final class ModeState extends Exception {
    public ModeState() {
        super("no client type for the log source");
    }
}
