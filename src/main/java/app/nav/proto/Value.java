/*
 * Defines a message with a long number, int bits, an int kindCode and an untyped payload. Its bo
 * follows the package's dispatch table but returns a PayloadBuilder as its builder and gives q1_2
 * an array naming twelve message classes, GeoRect.class through EmptyMessage.class, after four
 * strings.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

public final class Value extends com.google.android.libraries.navigation.internal.akp.b0_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public static final Value DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public long number;
  public int bits;
  public int kindCode;
  public Object payload;

  static {
    Value newInstance = new Value();
    DEFAULT_INSTANCE = newInstance;
    newInstance.p$1();
    com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(Value.class, DEFAULT_INSTANCE);
  }

  public Value() {
    // Zero is already the int default, so this store leaves kindCode as it would be anyway;
    // payload stays null on new instances.
    this.kindCode = 0;
  }

  @Override
  public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The class list includes Empty.class, the field-less message defined in this package.
        Object[] objArr = new Object[]{"", "", "", "", GeoRect.class, LatLngBounds.class, TimedPoint.class, LatLngMessage.class, CoordinateMessage.class, TimedSpan.class, SpeedSample.class, Empty.class, TaggedPayload.class, SensorReading.class, LatLng.class, EmptyMessage.class};
        Value defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objArr);
      case 3:
        return new Value();
      case 4:
        return new PayloadBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
          synchronized (Value.class) {
            liteParser = PARSER;
            if (liteParser == null) {
              liteParser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              PARSER = liteParser;
            }
          }
        }
        return liteParser;
      default:
        throw null;
    }
  }
}
