package app.camera.model;

import android.util.Range;

/**
 * The clock a camera state update runs on (CameraParams.clock): DefaultCameraController advances
 * it to each state's timestamp that lies inside its source's window; RouteOffsetAnimator reads the
 * distance along the route its timeline gives for a time. Nothing in the tree makes one.
 */
public final class PlaybackClock {
    public final Source source;
    public final Timeline timeline;
    /** The time the clock was last advanced to. */
    public long time;

    public PlaybackClock(Source source, Timeline timeline) {
        this.source = source;
        this.timeline = timeline;
    }

    public void advanceTo(long time) {
        this.time = time;
    }

    /** Where the clock's times come from: the window of times it covers. */
    public static final class Source {
        public final Range<Long> window;

        public Source(Range<Long> window) {
            this.window = window;
        }
    }

    /** Distance along the route (meters) at a time; NaN where the timeline has none. */
    public interface Timeline {
        double distanceAt(long time);
    }
}
