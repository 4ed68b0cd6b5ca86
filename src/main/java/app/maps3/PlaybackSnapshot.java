/*
 * Immutable value holding a timestamp with active and paused flags; ReportingListener reads only
 * timestamp and active.
 */
package app.maps3;

public final class PlaybackSnapshot {
    public final long timestamp;
    public final boolean active;
    public final boolean paused;

    public PlaybackSnapshot(long timestamp, boolean active, boolean paused) {
        this.active = active;
        this.paused = paused;
        this.timestamp = timestamp;
    }
}
