package animation;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.WindowManager;

import app.gps.HeadingEvent;
import app.time.TimeSpan;

import java.time.Instant;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import location.updates.UpdateFrequency;
import orientation.OrientationProcessor;
import registry.ListenerRegistry;
import registry.RegistryOwner;
import sensorevents.SummaryEvent;

/**
 * The device's inertial sensor hub: listens to the accelerometer, gyroscope, magnetometer and
 * rotation sensors through {@link SensorListener}, records the readings that pass its change filter
 * into one-second windows that it publishes as {@link SummaryEvent}s, and, when orientation is
 * enabled, publishes the heading as {@link HeadingEvent}s. Every field is guarded by lock.
 */
public final class DetailsMessage implements OrientationProcessor.Listener {
    /** Largest quaternion change (per component) that still counts as the device keeping still. */
    public static final double STATIC_THRESHOLD = 0.02;
    public static final double FAST_STATIC_THRESHOLD = 0.01;
    /** Largest change of the filtered accelerometer or gyroscope reading that counts as still. */
    public static final double MOVE_THRESHOLD = 0.5;
    public static final double FAST_MOVE_THRESHOLD = 0.25;
    /** Accelerometer and gyroscope readings further apart (ms) are not compared. */
    public static final long MAX_SENSOR_TIME_GAP = 100L;
    /** Length of a summary window (ms). */
    public static final long SUMMARY_WINDOW_MILLIS = 1000L;
    /** Weight of a new reading in the low-pass filter. */
    public static final float LOW_PASS_ALPHA = 0.2f;
    /** Below this mean variance of the acceleration ((m/s^2)^2) a window counts as stationary. */
    public static final float STATIONARY_VARIANCE = 0.05f;
    private static final String TAG = "SensorHub";

    public final Object lock = new Object();
    public final SensorManager sensorManager;
    public final WindowManager windowManager;
    public final RegistryOwner registry;
    /** Wall clock of the display rotation task. */
    public final Supplier<Instant> clock;
    public final ScheduledExecutorService timer;
    /** When the display rotation task next runs (epoch ms); 0 or less while stopped. */
    public final AtomicLong nextDue = new AtomicLong();
    public final Options options;
    public final AvoidSpec avoidSpec;
    public final SensorListener listener = new SensorListener(this);
    public OrientationProcessor processor;

    public final Sensor orientationSensor;
    public final Sensor magnetometerSensor;
    public final Sensor accelerometerSensor;
    public final Sensor gyroscopeSensor;
    public final Sensor quaternionSensor;
    public final Sensor rotationVectorSensor;
    public final Sensor gameRotationVectorSensor;

    public final float[] magnetometerValues = new float[3];
    public final float[] accelerometerValues = new float[3];
    public final float[] accelerometerState = new float[3];
    public final float[] previousAccelerometerState = new float[3];
    public final float[] gyroscopeValues = new float[3];
    public final float[] gyroscopeState = new float[3];
    public final float[] previousGyroscopeState = new float[3];
    public final float[] quaternionValues = new float[4];
    public final float[] previousQuaternionValues = new float[4];
    public long accelerometerTime;
    public long gyroscopeTime;
    public int displayRotation;
    /** Start (ns) of the summary window being recorded; Long.MIN_VALUE when none is open. */
    public long stableStartTime = Long.MIN_VALUE;
    public UpdateFrequency updateFrequency = UpdateFrequency.UPDATE_FREQUENCY_NONE;
    /** Time (ms) of the last sensor event while orientation processing runs. */
    public long lastEventMillis;

    private final Window window = new Window();
    private float lastHeading = Float.NaN;
    private long lastHeadingMillis;

    /** Whether the orientation (heading) is processed. */
    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public DetailsMessage(SensorManager sensorManager, WindowManager windowManager, RegistryOwner registry,
            TimeSpan timeSpan, Supplier<Instant> clock, ScheduledExecutorService timer, Options options) {
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
        this.registry = registry;
        this.clock = clock;
        this.timer = timer;
        this.options = options;
        this.avoidSpec = new AvoidSpec(timeSpan);
        this.orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        this.magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        this.accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.quaternionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR);
        // One rotation source feeds the heading: the absolute rotation vector when there is one,
        // else the game rotation vector.
        this.rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        this.gameRotationVectorSensor = rotationVectorSensor == null
                ? sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) : null;
    }

    /** Starts (or changes) listening at the frequency; NONE stops. */
    public void start(UpdateFrequency frequency) {
        synchronized (lock) {
            if (frequency == UpdateFrequency.UPDATE_FREQUENCY_NONE) {
                stop();
                return;
            }
            boolean running = updateFrequency != UpdateFrequency.UPDATE_FREQUENCY_NONE;
            if (running) {
                sensorManager.unregisterListener(listener);
            }
            updateFrequency = frequency;
            int periodMicros = (int) TimeUnit.NANOSECONDS.toMicros(frequency.interval.toNanos());
            Sensor[] sensors = {magnetometerSensor, accelerometerSensor, gyroscopeSensor, quaternionSensor,
                    options.enabled ? orientationSensor : null, options.enabled ? rotationVectorSensor : null,
                    options.enabled ? gameRotationVectorSensor : null};
            for (Sensor sensor : sensors) {
                if (sensor != null) {
                    sensorManager.registerListener(listener, sensor, periodMicros);
                }
            }
            if (options.enabled && processor == null) {
                processor = new OrientationProcessor(this);
            }
            if (!running) {
                stableStartTime = Long.MIN_VALUE;
                long now = clock.get().toEpochMilli();
                nextDue.set(now);
                timer.schedule(new DisplayRotationTask(this), 0L, TimeUnit.MILLISECONDS);
            }
        }
    }

    /** Stops listening and the display rotation task. */
    public void stop() {
        synchronized (lock) {
            sensorManager.unregisterListener(listener);
            updateFrequency = UpdateFrequency.UPDATE_FREQUENCY_NONE;
            nextDue.set(0L);
            processor = null;
            stableStartTime = Long.MIN_VALUE;
        }
    }

    /** Low-pass filters the reading into state. */
    public static void lowPass(float[] values, float[] state) {
        for (int i = 0; i < state.length && i < values.length; i++) {
            state[i] += LOW_PASS_ALPHA * (values[i] - state[i]);
        }
    }

    /** Whether a reading is unusable: no sensor, or a value that is not a number. */
    public static boolean shouldSkip(Sensor sensor, float[] values) {
        if (sensor == null) {
            return true;
        }
        for (float value : values) {
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                return true;
            }
        }
        return false;
    }

    public static void logUnknownSensor(Sensor sensor) {
        Log.w(TAG, "Event from an unexpected sensor: " + sensor);
    }

    /** Euclidean distance of two readings over their common length. */
    public static double vectorDistance(float[] a, float[] b) {
        double sum = 0.0;
        for (int i = 0; i < a.length && i < b.length; i++) {
            double d = a[i] - b[i];
            sum += d * d;
        }
        return Math.sqrt(sum);
    }

    /**
     * Records an accepted reading of the sensor, taken at millis (the clock's elapsed realtime), into the open summary window
     * (opening one when none is); a full window is published as a SummaryEvent.
     */
    public void record(long millis, Sensor sensor) {
        synchronized (lock) {
            if (stableStartTime == Long.MIN_VALUE) {
                stableStartTime = millis;
                window.clear();
            }
            if (sensor == accelerometerSensor) {
                window.accel.add(accelerometerValues);
                System.arraycopy(accelerometerState, 0, previousAccelerometerState, 0, 3);
            } else if (sensor == gyroscopeSensor) {
                window.gyro.add(gyroscopeValues);
                System.arraycopy(gyroscopeState, 0, previousGyroscopeState, 0, 3);
            } else if (sensor == magnetometerSensor) {
                window.mag.add(magnetometerValues);
            } else if (sensor == quaternionSensor) {
                System.arraycopy(quaternionValues, 0, previousQuaternionValues, 0, 4);
            }
            if (millis - stableStartTime >= SUMMARY_WINDOW_MILLIS) {
                float accelVariance = window.accel.variance();
                SummaryEvent summary = new SummaryEvent(
                        stableStartTime, millis,
                        window.accel.mean(0), window.accel.mean(1), window.accel.mean(2), accelVariance,
                        window.accel.count > 0 && accelVariance < STATIONARY_VARIANCE,
                        window.gyro.mean(0), window.gyro.mean(1), window.gyro.mean(2), window.gyro.variance(),
                        window.mag.mean(0), window.mag.mean(1), window.mag.mean(2), Float.NaN, Float.NaN);
                stableStartTime = Long.MIN_VALUE;
                ((ListenerRegistry) registry).publish(summary);
            }
        }
    }

    /** Takes the heading from the orientation processor and publishes its change. */
    @Override
    public void onOrientation(float headingDegrees, float headingErrorDegrees, long millis) {
        synchronized (lock) {
            avoidSpec.lastValue = headingErrorDegrees;
            float previous = Float.isNaN(lastHeading) ? headingDegrees : lastHeading;
            long previousMillis = Float.isNaN(lastHeading) ? millis : lastHeadingMillis;
            lastHeading = headingDegrees;
            lastHeadingMillis = millis;
            ((ListenerRegistry) registry).publish(
                    new HeadingEvent(TimeUnit.MILLISECONDS.toNanos(avoidSpec.timeSpan.elapsedMillis()), previousMillis, millis, previous, headingDegrees));
        }
    }

    /** Running sums of the readings of one sensor in a summary window. */
    private static final class Sums {
        final double[] sum = new double[3];
        final double[] squares = new double[3];
        int count;

        void add(float[] values) {
            for (int i = 0; i < 3; i++) {
                sum[i] += values[i];
                squares[i] += (double) values[i] * values[i];
            }
            count++;
        }

        float mean(int axis) {
            return count == 0 ? Float.NaN : (float) (sum[axis] / count);
        }

        /** Mean over the axes of each axis's variance; NaN without readings. */
        float variance() {
            if (count == 0) {
                return Float.NaN;
            }
            double total = 0.0;
            for (int i = 0; i < 3; i++) {
                double mean = sum[i] / count;
                total += Math.max(0.0, squares[i] / count - mean * mean);
            }
            return (float) (total / 3.0);
        }

        void clear() {
            Arrays.fill(sum, 0.0);
            Arrays.fill(squares, 0.0);
            count = 0;
        }
    }

    /** The readings of the open summary window. */
    private static final class Window {
        final Sums accel = new Sums();
        final Sums gyro = new Sums();
        final Sums mag = new Sums();

        void clear() {
            accel.clear();
            gyro.clear();
            mag.clear();
        }
    }
}
