/*
 * Starts the program on a Robolectric device given a pressure sensor, then feeds hand-built
 * barometer events through the shadow sensor manager to the listener the program registered,
 * collecting the PressureEvents it posts on the bus. It checks the change from hectopascals to
 * pascals, that a reading half a second after the last posted one is dropped, and how a reading
 * stamped far behind the clock gets its time.
 */
package app.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import app.feature.Feature;
import beyondHal2000.hanyan.MainApplication;
import eventbus.BaseTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The started program posts the barometer's readings on its bus, at most about once a second. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BarometerTest.WithBarometer.class)
public class BarometerTest {
    /** The program on a device with a barometer. */
    public static class WithBarometer extends MainApplication {
        @Override
        public void onCreate() {
            // The sensor is added before super.onCreate, so the program's startup already finds a
            // barometer; the hasListener check below depends on that order.
            ShadowSensorManager sensors = shadowOf((SensorManager) getSystemService(Context.SENSOR_SERVICE));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
            super.onCreate();
        }
    }

    /**
     * One-value pressure event: values[0] holds hectopascals and the timestamp is in
     * elapsed-realtime nanoseconds, the clock SystemClock.elapsedRealtimeNanos reads.
     */
    private static SensorEvent reading(Sensor sensor, float hectopascals, long timestampNanos) {
        return SensorEventBuilder.newBuilder(sensor, new float[] {hectopascals}).setTimestamp(timestampNanos).build();
    }

    @Test
    public void readingsReachTheBusInPascalsThrottledAndNeverBehindTheClock() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<PressureEvent> events = new ArrayList<>();
        app.bus.register(this, new BaseTask(PressureEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                events.add((PressureEvent) event);
            }
        });
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        assertTrue(shadowOf(sensorManager).hasListener(app.pressureListener, barometer));

        // The clock is moved ten seconds ahead before start is read, so every stamp below comes
        // from the advanced clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        long start = SystemClock.elapsedRealtimeNanos();
        shadowOf(sensorManager).sendSensorEventToListeners(reading(barometer, 1013.25f, start));
        // Half a second later: too soon, dropped.
        shadowOf(sensorManager).sendSensorEventToListeners(reading(barometer, 1000f, start + 500_000_000L));
        assertEquals(1, events.size());
        // 1013.25 hPa times 100 gives 101325 Pa, and the reading's own stamp, start nanoseconds
        // divided by 1,000,000, is kept as its time.
        assertEquals(101325f, events.get(0).pascals, 0.5f);
        assertEquals(start / 1_000_000L, events.get(0).timeMs);

        // A reading delivered five seconds late takes the clock's time less half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The clock now stands at start plus 5 s while this reading is stamped start plus 1 s, 4 s
        // behind; being a full second after the posted reading, it is not dropped as too soon.
        shadowOf(sensorManager).sendSensorEventToListeners(reading(barometer, 1012f, start + 1_000_000_000L));
        assertEquals(2, events.size());
        assertEquals(101200f, events.get(1).pascals, 0.5f);
        assertEquals(SystemClock.elapsedRealtime() - 500L, events.get(1).timeMs);
    }
}
