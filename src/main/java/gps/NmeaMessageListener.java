/*
 * Keeps only the latest GGA sentence, with any two-character prefix, in the shared tracker, along
 * with the time it arrived.
 */
package gps;

import android.location.OnNmeaMessageListener;

import java.util.Calendar;

public final class NmeaMessageListener implements OnNmeaMessageListener {
  public final NmeaTracker tracker;

  public NmeaMessageListener(NmeaTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void onNmeaMessage(String message, long timestamp) {
    // Only GGA sentences are kept.
    if (message.trim().matches("^\\$..GGA.*$")) {
      tracker.latestGgaSentence = message;
      // The arrival time is read from the current clock, not from the callback's timestamp
      // argument.
      tracker.latestGgaTime = Calendar.getInstance();
    }
  }
}
