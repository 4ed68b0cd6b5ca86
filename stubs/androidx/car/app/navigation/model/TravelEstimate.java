// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the remaining distance and time to a destination, and the arrival time.
package androidx.car.app.navigation.model;

import androidx.car.app.model.Distance;

import java.time.ZonedDateTime;

public final class TravelEstimate {
  private final Distance remainingDistance;
  private final ZonedDateTime arrivalTime;
  private final long remainingTimeSeconds;

  public TravelEstimate(o_2 builder) {
    this.remainingDistance = builder.remainingDistance;
    this.arrivalTime = builder.arrivalTime;
    this.remainingTimeSeconds = builder.b;
  }

  public long getRemainingTimeSeconds() {
    return remainingTimeSeconds;
  }
}
