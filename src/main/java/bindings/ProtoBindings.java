/*
 * Extends b0_2 with a bo method that answers by number: m of 1 gives byte 1, 3 a q1_2 over DEFAULT
 * listing DeviceInfo.class, 4 a new ProtoBindings, 5 a BaseBindings around DEFAULT, 6 DEFAULT
 * itself and 7 one shared, lazily created w_2. A static block creates DEFAULT and registers it in
 * b0_2.aC.
 */
package bindings;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto4.DeviceInfo;

public final class ProtoBindings
    extends b0_2
    implements h1_2 {
  public ProtoBindings() {
    payload = p1_2.e;
  }

  public int sizeField;
  public int flagsField;

  public s0 payload;

  @Override
  public final Object bo(int m, b0_2 who) {
    switch (m - 1) {
      case 0: return (byte) 1;

      case 3: return new ProtoBindings();

      case 4: return new BaseBindings(DEFAULT);

      case 2:
        Object[] objArr = {
            "", "", DeviceInfo.class, ""};
        return new q1_2(DEFAULT, "", objArr);

      case 5: return DEFAULT;

      case 6:
        // Lazily create the shared parser (double-checked locking).
        m1_2 result = instance;
        if (result == null) {
          synchronized (ProtoBindings.class) {
            // Re-reading under the lock makes a thread that lost the race return the stored w_2
            // rather than build a second one.
            result = instance;
            if (result == null) {
              result = new w_2(DEFAULT);
              instance = result;
            }
          }
        }
        return result;
    }

    // An m of 2, or any value outside 1 and 3 to 7, reaches here and throws NullPointerException.
    throw null;
  }

  private static volatile m1_2 instance;

  public static final ProtoBindings DEFAULT;

  static {
    ProtoBindings defaultInstance =
        new ProtoBindings();
    DEFAULT = defaultInstance;
    defaultInstance.p$1();

    b0_2.aC.put(ProtoBindings.class, DEFAULT);
  }
}
