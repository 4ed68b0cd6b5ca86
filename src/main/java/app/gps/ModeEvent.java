package app.gps;

/** Posted when the location mode changes. */
public final class ModeEvent {
    public final int mode;

    public ModeEvent(int mode) {
        this.mode = mode;
    }
}
