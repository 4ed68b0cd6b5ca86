package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import shared.PointData;

public final class LocationMessage extends b0_2 implements h1_2 {
  private static volatile m1_2 cachedParser;
  public static final LocationMessage defaultInstance = new LocationMessage();

  static {
    defaultInstance.p$1();
    b0_2.aC.put(LocationMessage.class, defaultInstance);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0: // Check if initialized
        return Byte.valueOf((byte) 1);
      case 2: // Get structure information
        Object[] objects = {
            "",
            ""
        };
        LocationMessage parserDefault = defaultInstance;
        return new q1_2(parserDefault, "", objects);
      case 3: // Return a new instance of the message
        return new LocationMessage();
      case 4: // Return a new builder
        return new ZoneBuilder(defaultInstance);
      case 5: // Get existing default instance
        return defaultInstance;
      case 6: // Return the parser, created once
        m1_2 parser = cachedParser;
        if (parser == null) {
          synchronized (LocationMessage.class) {
            parser = cachedParser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              cachedParser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  public options.TollOptions point; // the stop's point: the TollOptions message app/routing3/RouteRequestBuilder writes here (fuel-efficient routing)
  public int count;
}
