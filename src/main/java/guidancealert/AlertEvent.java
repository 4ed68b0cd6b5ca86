package guidancealert;

import java.time.Duration;

import navigation.route.TimedStep;

/**
 * A guidance alert that started, as a session reports it (GuidanceController.reportEvent): its
 * index, the step it belongs to, when along the drive (location, a duration), its zoom (1-based),
 * whether it is enabled, its key and label, and its segment.
 */
public final class AlertEvent {
    public final int index;
    public final TimedStep step;
    public final Duration location;
    public final int zoom;
    public final boolean enabled;
    public final String key;
    public final String label;
    public final int segmentIndex;

    public AlertEvent(int index, TimedStep step, Duration location, int zoom, boolean enabled, String key, String label,
            int segmentIndex) {
        this.index = index;
        this.step = step;
        this.location = location;
        this.zoom = zoom;
        this.enabled = enabled;
        this.key = key;
        this.label = label;
        this.segmentIndex = segmentIndex;
    }
}
