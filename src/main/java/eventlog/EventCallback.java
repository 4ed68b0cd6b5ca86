package eventlog;

import app.messages2.CameraState;
import navigation.route.DurationCalculator;

/**
 * One entry of ClearcutEventBuilder's event map: the route step it was built for, with the options
 * the map was built under.
 */
public final class EventCallback {
    public final DurationCalculator step;
    public final CameraState options;

    public EventCallback(DurationCalculator step, CameraState options) {
        this.step = step;
        this.options = options;
    }
}
