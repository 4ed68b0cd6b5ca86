/*
 * Holds a visible flag, two object references (origin_ of type b_2 and info_ of type Duration2)
 * and a bit-field int, and serves instances, a RouteBuilder, schema data and a parser through bo,
 * with the builder, schema and parser seeded from the static DEFAULT_INSTANCE.
 */
package app.settings.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import vh.b_2;
import levels.Duration2;

/**
 * Route message; built with {@link RouteBuilder}.
 */
public final class Route
    extends b0_2
    implements h1_2 {

  // ------------------------------------------------------------
  //  Fields
  // ------------------------------------------------------------
  public int mBitField0_;
  /**
   * No initializers, so a new Route starts with visible_ false and both references null.
   */
  public boolean visible_;
  public b_2 origin_;
  public Duration2 info_;

  // Index 0 reports the initialized state; the others return the schema info,
  // a new message, a builder, the default instance or the shared parser.
  @Override
  public final Object bo(int methodId, b0_2 methodParam) {
    int index = methodId - 1;
    if (index == 0) {
      return (byte) 1;
    } else if (index == 2) {
      Object[] os = { "", "", "", "" };
      return new q1_2(DEFAULT_INSTANCE,
          "",
          os);
    } else if (index == 3) {
      return new Route();
    } else if (index == 4) {
      return new RouteBuilder(DEFAULT_INSTANCE);
    } else if (index == 5) {
      return DEFAULT_INSTANCE;
    } else if (index == 6) {
      // PARSER is read once into a local so the null check and the return use the same value even
      // if another thread writes the field meanwhile.
      m1_2 dp = PARSER;
      if (dp == null) {
        synchronized (Route.class) {
          dp = PARSER;
          if (dp == null) {
            dp = new w_2(DEFAULT_INSTANCE);
            PARSER = dp;
          }
        }
      }
      return dp;
    } else {
      // methodId 2, or any id below 1 or above 7, lands here and throws a NullPointerException.
      throw null;
    }
  }

  public Route() {
  }

  // ------------------------------------------------------------
  //  Default instance and parser
  // ------------------------------------------------------------

  private static volatile m1_2 PARSER;

  public static final Route DEFAULT_INSTANCE;
  static {
    Route defaultInstance = new Route();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(Route.class, defaultInstance);
  }
}
