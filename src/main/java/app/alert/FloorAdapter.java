package app.alert;

import app.playback.Alert;
import app.playback.AlertListener;
import app.playback.AlertMode;

import java.util.Set;

/**
 * One alert request's playback: the alert being played, its mode, and the listener told when the
 * playback ends. The tree gives no body for it; its members are those its callers use
 * (CallbackRunnable, FieldSupplier).
 */
public final class FloorAdapter {
    /** The adapters whose playback is under way; an adapter leaves the set when its playback ends. */
    public Set activeAdapters;
    /** Told of the end of the playback (state 1 and an error code), on the main thread. */
    public AlertListener listener;
    /** The alert being played, read on the load executor. */
    public volatile Alert currentAlert;
    public AlertMode mode;
}
