package animation;

import android.hardware.SensorManager;

import app.time.TimeSpan;

import java.util.LinkedHashMap;

/**
 * The compass state of the sensor hub: the heading error estimate, the reported accuracy, the
 * ambient light level and the accuracy listeners. Guarded by the hub's lock.
 */
public final class AvoidSpec {
    /** Stamps recorded sensor samples. */
    public final TimeSpan timeSpan;
    /** The accuracy listeners (keys; values are unused). */
    public final LinkedHashMap<AccuracyListener, Boolean> listeners = new LinkedHashMap<>();
    /** Estimated heading error in degrees. */
    public float lastValue = 180.0f;
    /** The compass accuracy, a SensorManager.SENSOR_STATUS_* value or a distance bucket. */
    public int accuracy = SensorManager.SENSOR_STATUS_UNRELIABLE;
    /** Ambient light level from the quaternion sensor, NaN when unknown. */
    public float lightLevel = Float.NaN;

    public AvoidSpec(TimeSpan timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void addListener(AccuracyListener listener) {
        listeners.put(listener, Boolean.TRUE);
    }

    public void removeListener(AccuracyListener listener) {
        listeners.remove(listener);
    }
}
