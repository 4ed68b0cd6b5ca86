/*
 * Enumerates five report destinations numbered 0 to 4. a() returns the number, and toString gives
 * its decimal text, so DUAL_WRITE prints "2" rather than its name.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Destinations that reports can be sent to. */
public enum ReportDestination
    implements f0_2 {
  GMM_SERVER_ONLY(0),
  CLEARCUT_SERVICE_ONLY(1),
  DUAL_WRITE(2),
  NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY(3),
  NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE(4);
  public final int value;

  ReportDestination(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
