/*
 * Holds a message with a SizeMessage location, three int positions, an int mode and a RouteFlags
 * reference, and answers bo requests from b0_2 by opKey minus one. The static block builds
 * DEFAULT_INSTANCE. The descriptor, the LegacyRequest builder and the lazily created parser all
 * use it.
 */
package app.proto3;

import app.proto13.Validator;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2
    implements h1_2 {
  public RouteRequest() {
    // mode starts at 1 rather than 0, so DEFAULT_INSTANCE, made with this constructor, also has
    // mode 1.
    this.mode = 1;
  }

  @Override
  public final Object bo(int opKey, b0_2 message) {
    m1_2 PARSER;
    switch (opKey - 1) {

      case 0:
        return (byte) 1;

      case 2:
        // Seven entries go to q1_2. The third is Validator.VALIDATOR_15 and the rest are strings.
        Object[] objects =
            new Object[]{
                "",
                "",
                Validator.VALIDATOR_15,
                "",
                "",
                "",
                ""
            };
        RouteRequest defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objects);

      case 3:
        return new RouteRequest();

      case 4:
        return new LegacyRequest(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // The parser is read outside and inside the lock, so only the first caller creates the
        // w_2.
        if ((PARSER = parser) == null) {
          synchronized (RouteRequest.class) {
            if ((PARSER = parser) == null) {
              PARSER = new w_2(DEFAULT_INSTANCE);
              parser = PARSER;
            }
          }
        }
        return PARSER;

      default:
        throw null;
    }
  }

  private static volatile m1_2 parser;
  static {
    RouteRequest defaultInstance = new RouteRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(RouteRequest.class, defaultInstance);
  }

  public static final RouteRequest DEFAULT_INSTANCE;

  /**
   * location and flags are never set here, so a new instance holds null in both.
   */
  public SizeMessage location;

  public int endIndex;

  public int startIndex;

  public int limit;

  public int mode;

  public RouteFlags flags;

}
