/*
 * Carries width, height and depth as public ints and answers integer request codes through bo,
 * which returns a fresh instance, a HolderBuilder over the default instance, the default instance
 * itself, a new q1_2 or one shared parser. The static block prepares that default instance and
 * stores it in aC when the class is initialized.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;

/**
 * Message with four int fields.
 */
public final class CoordinateMessage2 extends b0_2 implements h1_2 {
  public static final CoordinateMessage2 DEFAULT_INSTANCE = new CoordinateMessage2();
  private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;

  private int flags;
  public int width;
  public int height;
  public int depth;

  static {
    DEFAULT_INSTANCE.p$1();
    aC.put(CoordinateMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 argument) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", "", ""};
        return new com.google.android.libraries.navigation.internal.akp.q1_2(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new CoordinateMessage2();
      case 4:
        return new HolderBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile parser is read once without a lock and again inside
        // it, so racing threads build only one w_2 and all see it fully constructed.
        m1_2 result = parser;
        if (result == null) {
          synchronized (CoordinateMessage2.class) {
            result = parser;
            if (result == null) {
              result = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              parser = (com.google.android.libraries.navigation.internal.akp.m1_2) result;
            }
          }
        }
        return result;
      default:
        throw null;
    }
  }
}
