package app.events;

import android.location.Location;

import java.time.Duration;

/**
 * The location fix a location readiness signal keeps (location/LocationProvider.latestFix): the
 * platform fix and when it was taken, as elapsed realtime (the clock the signal compares it with).
 */
public final class CameraState {
    public final Location location;
    public final Duration elapsedRealtime;

    public CameraState(Location location, Duration elapsedRealtime) {
        this.location = location;
        this.elapsedRealtime = elapsedRealtime;
    }

    /** The fix's own elapsed-realtime stamp, or the given fallback when the fix has none. */
    public static CameraState of(Location location, Duration fallback) {
        long nanos = location.getElapsedRealtimeNanos();
        return new CameraState(location, nanos > 0L ? Duration.ofNanos(nanos) : fallback);
    }

    /** When the fix was taken (elapsed realtime). */
    public Duration time() {
        return elapsedRealtime;
    }

    @Override
    public String toString() {
        return "CameraState{" + location + " at " + elapsedRealtime + "}";
    }
}
