package camera;

import app.stats.StatsSink;
import app.time.Clock;

/**
 * The receiver of GNSS status updates (the target of app.delegate2.ObjectDelegate's GNSS-status role): each
 * update is posted as a CameraUpdateEvent on sink, counted on recorder when it follows a recent
 * gesture, and then refresh() lets the receiver act on it.
 */
public abstract class CameraController {
    /** The app bus updates are posted on (an app.eventbus.EventBus). */
    public Object sink;

    /** The monotonic clock the gesture window is measured with. */
    public Clock clock;

    /** Where updates after a recent gesture are counted; null when not recording. */
    public StatsSink recorder;

    /** clock's nanos() reading at the last user gesture. */
    public long lastGestureNanos;

    /** Acts on the update just posted. */
    public abstract void refresh();
}
