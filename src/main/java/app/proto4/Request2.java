/*
 * Message type holding two LocationReport fields, primary and secondary, plus an enabled flag and
 * an int version, built through RequestBuilder2. It registers one default instance under
 * Request2.class at class load. Its bo switch returns new instances, the builder, the default, or
 * a parser that is made once and then shared.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Request2 extends b0_2 implements h1_2 {

  public static final Request2 defaultInstance;
  private static volatile m1_2 parser;
  public LocationReport primary;
  public LocationReport secondary;
  public boolean enabled;
  public int version;

  static {
    Request2 instance = new Request2();
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(Request2.class, instance);
  }

  // Dispatches the generated-message operations by their index.
  @Override
  public final Object bo(int i, b0_2 method) {
    switch (i) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = {"", "", "", ""};
        return new q1_2(defaultInstance, "", objects);
      case 4:
        return new Request2();
      case 5:
        return new RequestBuilder2(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        m1_2 parser = this.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (Request2.class) {
          parser = this.parser;
          if (parser == null) {
            // Only a thread that still sees null under the lock builds the w_2; when two threads
            // race, the second finds it set and returns the same parser.
            parser = new w_2(defaultInstance);
            this.parser = parser;
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
