/*
 * Holds an active flag, sequence and priority ints, a last-update time in milliseconds and a
 * bit-field int, and serves instances, a builder, schema data and a parser through bo, the last
 * three seeded from the static DEFAULT_INSTANCE.
 */
package app.settings.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * Tracking message; built with {@link TrackingBuilder}.
 */
public final class Tracking
    extends b0_2
    implements h1_2 {

  // ------------------------------------------------------------
  //  Fields
  // ------------------------------------------------------------
  public int mBitField0_;
  public boolean active_;
  /**
   * sequence_, priority_ and lastUpdateMillis_ start at -1 in every instance, DEFAULT_INSTANCE
   * included, while active_ starts false.
   */
  public int sequence_ = -1;
  public int priority_ = -1;
  public long lastUpdateMillis_ = -1L;

  // Index 0 reports the initialized state; the others return the schema info,
  // a new message, a builder, the default instance or the shared parser.
  @Override
  public final Object bo(int methodId, b0_2 methodParam) {
    int index = methodId - 1;
    if (index == 0) {
      // Returned without reading any field or methodParam, so this branch gives 1 whatever the
      // instance holds.
      return (byte) 1;
    } else if (index == 2) {
      Object[] os = { "", "", "", "", "" };
      return new q1_2(DEFAULT_INSTANCE,
          "",
          os);
    } else if (index == 3) {
      return new Tracking();
    } else if (index == 4) {
      return new TrackingBuilder(DEFAULT_INSTANCE);
    } else if (index == 5) {
      return DEFAULT_INSTANCE;
    } else if (index == 6) {
      m1_2 dp = PARSER;
      if (dp == null) {
        synchronized (Tracking.class) {
          dp = PARSER;
          if (dp == null) {
            dp = new w_2(DEFAULT_INSTANCE);
            PARSER = dp;
          }
        }
      }
      return dp;
    } else {
      // methodId 2 and ids outside 1 to 7 end here with a NullPointerException.
      throw null;
    }
  }

  public Tracking() {
  }

  // ------------------------------------------------------------
  //  Default instance and parser
  // ------------------------------------------------------------

  private static volatile m1_2 PARSER;

  public static final Tracking DEFAULT_INSTANCE;
  static {
    Tracking defaultInstance = new Tracking();
    // Setting DEFAULT_INSTANCE before p$1 and aC.put means anything those calls reach through the
    // field sees the new instance.
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(Tracking.class, defaultInstance);
  }
}
