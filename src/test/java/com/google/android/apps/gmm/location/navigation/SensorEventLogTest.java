package com.google.android.apps.gmm.location.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import app.feature.Feature;
import app.gps.HeadingEvent;
import app.nav.proto.SpeedSample;
import app.nav.proto.StepList;
import app.nav.proto.TimedSpan;
import app.nav.proto.Value;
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

/**
 * The started program's inertial inputs to the location pipeline: a rotation-vector reading becomes the
 * device heading on the bus (the sensor hub's orientation), and the heading and the barometer's readings
 * are logged in the pipeline's event log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SensorEventLogTest.WithSensors.class)
public class SensorEventLogTest {
    /** The program on a device with a rotation-vector sensor and a barometer. */
    public static class WithSensors extends MainApplication {
        @Override
        public void onCreate() {
            ShadowSensorManager sensors = shadowOf((SensorManager) getSystemService(Context.SENSOR_SERVICE));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
            super.onCreate();
        }
    }

    /** The pipeline's event log entries of the given payload kind. */
    private static List<Value> logged(MainApplication app, int kindCode) {
        List<Value> values = new ArrayList<>();
        for (Object entry : ((StepList) app.locationPipeline.eventLog.b).steps) {
            if (((Value) entry).kindCode == kindCode) {
                values.add((Value) entry);
            }
        }
        return values;
    }

    @Test
    public void headingAndPressureReadingsReachThePipelinesEventLog() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<HeadingEvent> headings = new ArrayList<>();
        app.bus.register(this, new BaseTask(HeadingEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                headings.add((HeadingEvent) event);
            }
        });
        // The barometer takes a reading at most every 0.9 s of sensor time: start a while after boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

        // The device turned a quarter turn clockwise about the vertical: its top points east.
        Sensor rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        float half = (float) Math.sin(Math.toRadians(-45.0));
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[] {0f, 0f, half})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        Sensor barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(barometer, new float[] {1013.25f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, headings.size());
        assertEquals(90.0, headings.get(0).endValue, 1e-3);
        List<Value> headingLog = logged(app, 7);
        assertEquals(1, headingLog.size());
        assertEquals(90.0, ((TimedSpan) headingLog.get(0).payload).endValue, 1e-3);
        List<Value> pressureLog = logged(app, 8);
        assertEquals(1, pressureLog.size());
        assertEquals(101325.0, ((SpeedSample) pressureLog.get(0).payload).speed, 1.0);
    }
}
