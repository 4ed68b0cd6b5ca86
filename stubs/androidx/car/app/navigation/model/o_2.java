// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the builder of a travel estimate: the remaining distance, the arrival time and
// the remaining time in seconds (b; -1 when unknown).
package androidx.car.app.navigation.model;

import androidx.car.app.model.Distance;

import java.time.ZonedDateTime;

public final class o_2 {
  public final Distance remainingDistance;
  public final ZonedDateTime arrivalTime;
  public long b = -1L;

  public o_2(Distance remainingDistance, ZonedDateTime arrivalTime) {
    if (remainingDistance == null || arrivalTime == null) {
      throw new NullPointerException("remainingDistance and arrivalTime must be set");
    }
    this.remainingDistance = remainingDistance;
    this.arrivalTime = arrivalTime;
  }
}
