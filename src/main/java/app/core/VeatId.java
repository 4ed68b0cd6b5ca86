/*
 * Value type pairing an integer id with a millisecond timestamp. Equality and hashing use both
 * fields, and toString shows the timestamp as a date and time.
 */
package app.core;

import java.text.DateFormat;
import java.util.Date;

/** Internal VEAT ID. */
public final class VeatId {
  public final int veatId;
  public final long timeMillis;

  public VeatId(long timeMillis, int veatId) {
    this.veatId = veatId;
    this.timeMillis = timeMillis;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    if (object instanceof VeatId) {
      VeatId that = (VeatId) object;
      return this.veatId == that.veatId && this.timeMillis == that.timeMillis;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int h0 = veatId;
    int h1 = h0 ^ 1000003;
    long h2 = timeMillis;
    int h3 = h1 * 1000003;
    // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves, the same fold
    // Long.hashCode uses.
    long h4 = h2 >>> 32;
    long h5 = h2 ^ h4;
    int h6 = (int)h5;
    return h3 ^ h6;
  }

  @Override
  public final String toString() {
    // Formatting uses the default locale and time zone, so the text for the same timeMillis can
    // differ between devices.
    String timeString = DateFormat.getDateTimeInstance().format(new Date(timeMillis));
    return new StringBuilder(18 + String.valueOf(veatId).length() + String.valueOf(timeString).length())
        .append("http://links.example/veat/")
        .append(veatId)
        .append(" @ ")
        .append(timeString)
        .toString();
  }
}
