package app.alerts;

import java.time.Duration;
import java.time.Instant;

/**
 * A mid-trip alert, such as a traffic or incident prompt, held by the alert manager until it is
 * shown, expires or is dismissed.
 */
public interface Alert {
    /** Removes the alert from the screen, or drops it if it was not shown. */
    void dismiss();

    /** How long the alert stays on screen once shown. */
    Duration getDuration();

    /** After this time the alert is dropped without being shown. */
    Instant getExpiryTime();

    /** An immediate alert is shown at once, ahead of the queued ones. */
    boolean isImmediate();
}
