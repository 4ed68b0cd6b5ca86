package app.gps;

import android.os.SystemClock;

import app.stats.StatsSink;
import app.time.Clock;

import camera.CameraController;

/**
 * The receiver GpsStatusMonitor's satellite status updates go to (through
 * app.delegate2.ObjectDelegate.dispatchCameraUpdate): each update is posted on the app bus as a
 * camera.CameraUpdateEvent, and refresh() then notes that GNSS status arrived, so its readers can
 * tell how many updates came.
 */
public final class SatelliteStatusReceiver extends CameraController {

    /** Satellite status updates received since the receiver was made. */
    public int updates;

    public SatelliteStatusReceiver(Object bus, StatsSink recorder) {
        this.sink = bus;
        this.recorder = recorder;
        this.clock = new ElapsedRealtimeClock();
        // No gesture seen yet: the gesture window is open only once one is reported.
        this.lastGestureNanos = Long.MIN_VALUE / 2;
    }

    @Override
    public void refresh() {
        updates++;
    }

    /** Wall-clock milliseconds and the elapsed-realtime reading in nanoseconds. */
    static final class ElapsedRealtimeClock implements Clock {
        @Override
        public long now() {
            return System.currentTimeMillis();
        }

        @Override
        public long nanos() {
            return SystemClock.elapsedRealtimeNanos();
        }
    }
}
