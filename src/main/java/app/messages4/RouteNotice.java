/*
 * Message class with severity, location, code, flags and a NoticeSection field, all left at Java
 * defaults because there is no constructor. Its static default instance goes through p$1() and
 * aC.put at class load, and only after that static block is DEFAULT_INSTANCE assigned the very
 * same object. bo serves each operation code from that instance, returning RouteNoticeBuilder
 * objects and one w_2 parser built on first use.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteNotice extends b0_2
    implements h1_2 {
  public messages.ModeData severity;
  public Locations location;
  public int code;
  public int flags;
  /** The notice's section, presence bit 1 (MapRendererController's default notice). */
  public NoticeSection primary;

  private static volatile m1_2 parser;
  /**
   * A new RouteNotice, this one included, has null severity, location and primary and zero code
   * and flags.
   */
  public static final RouteNotice defaultInstance = new RouteNotice();

  static {
    defaultInstance.p$1();
    aC.put(RouteNotice.class, defaultInstance);
  }

  /** The default instance, under the other name its users give it. */
  public static final RouteNotice DEFAULT_INSTANCE = defaultInstance;

  @Override
  public final Object bo(int op, b0_2 parent) {
    m1_2 p;
    // op - 1: 0 = initialization state, 2 = message info, 3 = new instance,
    // 4 = new builder, 5 = default instance, 6 = parser
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Four entries only, all strings, with no class or enum references.
        Object[] contents = {
          "",
          "",
          "",
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteNotice();
      case 4:
        return new RouteNoticeBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        // Only the first thread to find parser null under the lock creates the w_2, and later
        // calls return that object without locking.
        if (p == null) {
          synchronized (RouteNotice.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // Codes other than those listed, op 2 included, raise a NullPointerException through throw
        // null.
        throw null;
    }
  }
}
