/*
 * Defines a message type holding a private bitField0_ and a ConfigProto points field, with a
 * shared DEFAULT_INSTANCE registered at class load. Instead of a fixed 1, bo keeps an
 * initialization state in memoizedIsInitialized, which code 1 reads and code 2 writes. Code 5
 * returns a ConfigBuilder around the Polyline default.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import protos.ConfigProto;

public final class Polyline extends b0_2
    implements h1_2 {
  public static final Polyline DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  private int bitField0_;

  private ConfigProto points;

  /**
   * The field starts at 2, a value neither write path in bo produces, so code 1 on an untouched
   * instance returns 2.
   */
  private byte memoizedIsInitialized = 2;

  public Polyline() {
    int[] iArr = c0_2.d;
  }

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // fall through
      default:
        // Every code without its own case lands here, not only 2. Code 2 with a non-null message
        // stores 1, code 2 with null stores 0, and code 9 also writes.
        memoizedIsInitialized = (byte) (message == null ? 0 : 1);
        return null;
      case 2:
        String str = "";
        return new q1_2(DEFAULT_INSTANCE, "", new Object[] {"", str});
      case 3:
        return new Polyline();
      case 4:
        return new ConfigBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (Polyline.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  static {
    DEFAULT_INSTANCE = new Polyline();
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(Polyline.class, DEFAULT_INSTANCE);
  }
}
