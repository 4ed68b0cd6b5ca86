/*
 * Log event for one Wi-Fi location fix; buildEvent turns it into a "network_location" EventRecord
 * with time, lat, lng and accuracy.
 */
package app.location3;

import events.EventRecord;
import events.LogEvent;

public final class WifiLocationRecord extends LogEvent {
  public final long time;
  public final double latitude;
  public final double longitude;
  public final float accuracy;

  /**
   * time holds TimeSpan.elapsedMillis(), not the fix's own timestamp.
   */
  public WifiLocationRecord(long nanos, double lat, double lng, float accuracy) {
    this.time = nanos;
    this.latitude = lat;
    this.longitude = lng;
    this.accuracy = accuracy;
  }

  @Override
  public EventRecord buildEvent() {
    EventRecord record = new EventRecord("network_location");
    // Each put takes the value first and the key second.
    record.putLong(time, "time");
    record.putDouble(latitude, "lat");
    record.putDouble(longitude, "lng");
    record.putFloat(accuracy, "accuracy");
    return record;
  }
}
