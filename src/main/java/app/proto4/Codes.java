/*
 * Message type with an int count and an entries field of type l_2, built through CodesBuilder.
 * Loading the class creates its default instance and registers it under Codes.class. By index, bo
 * returns a constant 1, a q1_2 over the default with a two-empty-string array, a new Codes, a
 * CodesBuilder, the default, or the shared parser.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.l_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Codes extends b0_2 implements h1_2 {

  public static final Codes defaultInstance;
  private static volatile m1_2 parser;
  public int count;
  public l_2 entries;

  static {
    Codes instance = new Codes();
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(Codes.class, instance);
  }

  // Dispatches the generated-message operations by their index.
  @Override
  public final Object bo(int i, b0_2 method) {
    switch (i) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = {"", ""};
        return new q1_2(defaultInstance, "", objects);
      case 4:
        return new Codes();
      case 5:
        return new CodesBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        // The volatile field is copied to a local, so the common path reads it once and returns
        // without taking the lock.
        m1_2 parser = this.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (Codes.class) {
          parser = this.parser;
          if (parser == null) {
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
