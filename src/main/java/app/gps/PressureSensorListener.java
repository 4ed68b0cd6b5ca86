/*
 * Turns pressure sensor readings into PressureEvents on the event bus. onSensorChanged keeps at
 * most one sample per 0.9 seconds of sensor time and scales the first value by 100. Before
 * posting, it raises a timestamp that lags more than 500 ms behind the clock, counting each such
 * case as code 17 when a stats sink is set.
 */
package app.gps;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import eventbus.ListenerRegistry;
import eventbus.RegistryOwner;

import metrickeys.MetricKeys;

import app.clearcut.IntGauge;

import app.stats.StatsSink;

import app.time.TimeSpan;

public final class PressureSensorListener implements SensorEventListener {
  public final RegistryOwner eventBus;
  public final TimeSpan clock;
  public final SensorManager sensorManager;
  public final Sensor pressureSensor;
  public StatsSink listener;
  /**
   * Sensor timestamp in nanoseconds of the last accepted sample. It starts at 0, so the first
   * sample passes once its timestamp reaches 0.9 s.
   */
  public long lastSampleTime;

  public PressureSensorListener(
      RegistryOwner eventBus, SensorManager sensorManager, TimeSpan clock) {
    this.lastSampleTime = 0L;
    this.eventBus = eventBus;
    this.clock = clock;
    this.sensorManager = sensorManager;
    // Type 6 is the type onSensorChanged accepts. getDefaultSensor returns null when the device
    // has no such sensor.
    Sensor sensor = sensorManager.getDefaultSensor(6);
    this.pressureSensor = sensor;
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

  @Override
  public final void onSensorChanged(SensorEvent event) {
    float[] values = event.values;
    // Events from other sensor types, and events with an empty value array, are ignored.
    if (event.sensor.getType() == 6) {
      int length = values.length;
      if (length > 0) {
        long currentTimestampOffset = event.timestamp;
        long lastSampleAge = currentTimestampOffset - lastSampleTime;
        long startupPauseNanos2 = 900_000_000L;

        // Example: last accepted at 5,000,000,000 ns and a new event at 5,600,000,000 ns gives an
        // age of 0.6 s. That is below 0.9 s, so the event is dropped and lastSampleTime stays
        // unchanged.
        if (lastSampleAge < startupPauseNanos2) {
          return;
        }

        this.lastSampleTime = currentTimestampOffset;

        long currentNanosFromClock = clock.elapsedMillis();
        // Nanoseconds to milliseconds, to match the clock reading.
        long rawReadingMs = event.timestamp / 1_000_000L;
        long jitterBufferNanos = -500L;
        // The offset is applied in milliseconds, so the floor sits 500 ms before the clock
        // reading.
        long consolidatedTimestamp = currentNanosFromClock + jitterBufferNanos;

        // Readings that lag too far behind the clock are moved forward.
        long measurementTimestamp;
        // Example: clock 10,000 ms and reading 9,200 ms. 9,200 is below the floor of 9,500, so the
        // event is stamped 9,500.
        if (rawReadingMs >= consolidatedTimestamp) {
          measurementTimestamp = rawReadingMs;
        } else {
          StatsSink statsSink = this.listener;
          if (statsSink != null) {
           int eventCode = 17;
           IntGauge gauge = (IntGauge) statsSink.metric(MetricKeys.LOCATION_EVENTS);
           gauge.record(eventCode);
          }
          measurementTimestamp = consolidatedTimestamp;
        }

        // The platform reports pressure in hectopascals, so multiplying by 100 gives pascals.
        float pressurePascals = values[0] * 100.0F;
        PressureEvent pressureEvent = new PressureEvent(pressurePascals, measurementTimestamp);
        ((ListenerRegistry) eventBus).post(pressureEvent);
      }
    }
  }
}
