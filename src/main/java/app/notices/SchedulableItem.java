package app.notices;

import java.time.Duration;
import java.time.Instant;

/**
 * A notice waiting to be shown during a trip: the scheduler orders items by priority, drops those
 * past their expiry time, and shows each for its display duration.
 */
public abstract class SchedulableItem {

    /** When the notice stops being worth showing; Instant.MAX for never. */
    public abstract Instant expiryTime();

    public abstract NoticeType noticeType();

    /** A priority notice is shown ahead of the others. */
    public abstract boolean isPriority();

    /** A persistent notice stays until dismissed instead of timing out. */
    public abstract boolean isPersistent();

    /** How long the notice is shown. */
    public abstract Duration displayDuration();
}
