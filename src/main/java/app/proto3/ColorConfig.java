/*
 * Holds one public boolean, enabled, and answers integer request codes through bo. Codes 1 and 3
 * give fixed replies, 4 and 5 build a fresh instance or a WrappedMessage, 6 returns the shared
 * defaultInstance, and 7 returns a lazily built w_2. Class initialization constructs
 * defaultInstance first, then the static block passes it to p$1 and to b0_2.aC.put under this
 * class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ColorConfig extends b0_2
  implements h1_2 {
  public static final ColorConfig defaultInstance = new ColorConfig();

  @Override
  public final Object bo(int methodToInvoke, b0_2 latest) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        return new q1_2(defaultInstance, "", new Object[] { "", "" });
      case 5:
        return new WrappedMessage(defaultInstance);
      case 4:
        return new ColorConfig();
      case 6:
        // Returns the shared instance, so writing enabled on it changes what every later code-6
        // caller sees; code 4 is the way to get an independent one.
        return defaultInstance;
      case 7:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (ColorConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Any code without a case, such as 0 or 2, ends here: throw null raises a
    // NullPointerException, and latest is never read by any case.
    throw null;
  }
  private static volatile m1_2 PARSER;
  private int bitField0;
  public boolean enabled;

  static {
    defaultInstance.p$1();
    b0_2.aC.put(ColorConfig.class, defaultInstance);
  }

  public ColorConfig() {
    // The shared arrays are read only for their class initialization; the values are unused.
    Object[] objectArray = p1_2.d;
    int[] intArray = c0_2.d;
  }
}
