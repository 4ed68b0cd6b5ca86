/*
 * A message type for a guidance start request, holding the route's items, an extension and a
 * restart flag. Its bo method answers the base class's numbered requests, such as a new instance,
 * a builder, the default instance or the shared parser. A static block builds the single default
 * instance and registers it with the base class.
 */
package app.guidance2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The guidance start request the navigation mode controller builds: the route's items, an extension, whether it restarts a trip. */
public final class GuidanceRequest extends b0_2 implements h1_2 {
  public static final GuidanceRequest DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  public s0 items;

  public u2_2 extension;

  public boolean restart;

  public GuidanceRequest() {
    items = p1_2.e;
    extension = v2_2.b;
  }

  @Override
  public final Object bo(int method, b0_2 message) {
    // method is shifted down by one: method 1 returns byte 1 and method 7 returns the parser.
    // Method 2, and any number outside 1 to 7, reaches throw null, which throws a
    // NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // fall through
      default:
        throw null;
      case 2:
        return new q1_2(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new GuidanceRequest();
      case 4:
        return new GuidanceRequestBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile PARSER is read once without the lock and again
        // under the class lock, so at most one parser is built and published.
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (GuidanceRequest.class) {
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
    DEFAULT_INSTANCE = new GuidanceRequest();
    DEFAULT_INSTANCE.p$1();
    // The default instance is stored in the base class's map, keyed by this class, once it is
    // built.
    b0_2.aC.put(GuidanceRequest.class, DEFAULT_INSTANCE);
  }
}
