/*
 * Checks under Robolectric how the program's sensor hub turns sensor events into SummaryEvent
 * posts on the application's bus. WithSensors adds shadow sensors before the normal start-up runs.
 * Each test registers a BaseTask for SummaryEvent, feeds readings through the shadow
 * SensorManager, and moves the main looper's clock forward until a summary comes out.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import app.feature.Feature;
import beyondHal2000.hanyan.MainApplication;
import eventbus.BaseTask;
import sensorevents.SummaryEvent;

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

/** The started program's sensor hub records readings into one-second summaries on the bus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SensorHubTest.WithSensors.class)
public class SensorHubTest {
    /** The program on a device with a magnetometer and an accelerometer. */
    public static class WithSensors extends MainApplication {
        /**
         * The three sensors are added before super.onCreate() so they already exist while the
         * program starts; the first test relies on this when it finds the hub's listener on the
         * magnetometer.
         */
        @Override
        public void onCreate() {
            ShadowSensorManager sensors = shadowOf((SensorManager) getSystemService(Context.SENSOR_SERVICE));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
            super.onCreate();
        }
    }

    @Test
    public void readingsReachTheBusAsSummaries() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<Feature> summaries = new ArrayList<>();
        // Collects every SummaryEvent the bus dispatches to this subscriber, in order.
        app.bus.register(this, new BaseTask(SummaryEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                summaries.add(event);
            }
        });
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The hub registered this listener during start-up; the test itself registers nothing with
        // the sensor manager.
        assertTrue(shadowOf(sensorManager).hasListener(app.sensorHub.listener, magnetometer));

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {10f, 20f, 30f}).build());
        // One second of looper time with a single reading posts nothing; the summary only appears
        // after the next reading arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, summaries.size());
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {30f, 40f, 50f}).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, summaries.size());
        SummaryEvent summary = (SummaryEvent) summaries.get(0);
        // Each axis is the mean of the two readings: (10 + 30) / 2 = 20, (20 + 40) / 2 = 30, (30 +
        // 50) / 2 = 40.
        assertEquals(20f, summary.magX, 1e-4f);
        assertEquals(30f, summary.magY, 1e-4f);
        assertEquals(40f, summary.magZ, 1e-4f);
    }

    @Test
    public void anAccelerometerReadingCountsOnlyWithAGyroscopeReadingAtMost100MsApart() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<SummaryEvent> summaries = new ArrayList<>();
        app.bus.register(this, new BaseTask(SummaryEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                summaries.add((SummaryEvent) event);
            }
        });
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // No gyroscope reading yet: the accelerometer reading is dropped; with one at the same time, it counts.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1f, 2f, 3f}).build());
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[] {0.1f, 0.2f, 0.3f}).build());
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {3f, 4f, 5f}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // As in the first test, a reading that arrives after the second has elapsed is what brings
        // out the summary; here the magnetometer supplies it.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                new float[] {10f, 20f, 30f}).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, summaries.size());
        // Accelerometer values 3 and 5 come from the second reading alone; had the first reading
        // counted too, the means would be 2 and 4. The gyroscope's Y value 0.2 is carried through
        // unchanged.
        assertEquals(3f, summaries.get(0).accelX, 1e-4f);
        assertEquals(5f, summaries.get(0).accelZ, 1e-4f);
        assertEquals(0.2f, summaries.get(0).gyroY, 1e-4f);
    }
}
