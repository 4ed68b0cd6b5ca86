package app.delegate2;

import app.clearcut.IntGauge;

import app.eventbus.EventBus;

import app.stats.StatsSink;

import camera.CameraController;
import camera.CameraUpdateEvent;

import metrickeys.MetricKeys;

/**
 * The GNSS status publisher app.gps.GpsStatusMonitor reports to (ObjectDelegate's satellite-status
 * kind, split off): posts the satellite counts and SNR values on the controller's sink and counts
 * the update when a gesture was recent.
 */
public final class SatelliteStatusDelegate {
    public final Object delegate;

    public SatelliteStatusDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public final void dispatchCameraUpdate(int x, int y, float velocityX, float velocityY, boolean animate) {
        // Negative velocities are clamped to zero before posting.
        float clampedX = Math.max(0.0F, velocityX);
        float clampedY = Math.max(0.0F, velocityY);
        CameraUpdateEvent event = new CameraUpdateEvent(x, y, clampedX, clampedY, animate);
        CameraController controller = (CameraController) this.delegate;
        ((EventBus) controller.sink).post(event);
        // The gesture window is 1.3 seconds in nanoseconds.
        long nowNanos = controller.clock.nanos();
        StatsSink recorder = controller.recorder;
        // Only count updates that follow a recent user gesture.
        if (recorder != null && nowNanos - controller.lastGestureNanos < 1300000000L) {
            ((IntGauge) recorder.metric(MetricKeys.CAMERA_UPDATES)).record(24);
        }
        controller.refresh();
    }
}
