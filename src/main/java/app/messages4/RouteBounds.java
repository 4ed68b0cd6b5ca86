/*
 * Message class with four int edge fields and an extras list, built around one shared default
 * instance and a per-code dispatch method. During class loading the default instance is created,
 * passed to p$1() and handed to aC.put. bo then answers each operation code with a fixed byte, a
 * five-entry info object, a fresh instance, a ToggleStateBuilder over the default instance, the
 * default instance itself or a lazily created parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.protos.ToggleStateBuilder;

public final class RouteBounds extends b0_2
    implements h1_2 {
  public int left;
  public int top;
  public int right;
  public int bottom;
  public j0_2 extras;

  private static volatile m1_2 parser;
  public static final RouteBounds defaultInstance = new RouteBounds();

  static {
    // defaultInstance is declared above this block, so it is already built when p$1() and aC.put
    // receive it.
    defaultInstance.p$1();
    aC.put(RouteBounds.class, defaultInstance);
  }

  public RouteBounds() {
    // A freshly built instance holds the shared c0_2.e object here rather than null.
    this.extras = c0_2.e;
  }

  @Override
  public final Object bo(int op, b0_2 parent) {
    m1_2 p;
    // op - 1: 0 = initialization state, 2 = message info, 3 = new instance,
    // 4 = new builder, 5 = default instance, 6 = parser
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] contents = {
          "",
          "",
          "",
          "",
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteBounds();
      case 4:
        return new ToggleStateBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        // Double-checked locking on the volatile field: once parser is set, the unlocked read
        // skips the lock, and the second read inside the lock means two racing threads still
        // create only one w_2.
        if (p == null) {
          synchronized (RouteBounds.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // Any code not listed, op 2 included (op - 1 == 1), lands here, and throw null raises a
        // NullPointerException.
        throw null;
    }
  }
}
