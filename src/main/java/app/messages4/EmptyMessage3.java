/*
 * Defines a message type with no fields. Its q1_2 gets null instead of an object array, case 0
 * always answers 1, and case 4 builds a ToggleStateBuilder from the shared default instance. The
 * parser is created lazily under a class lock and then reused.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.protos.ToggleStateBuilder;

/** A message that has no fields. */
public final class EmptyMessage3 extends b0_2 implements h1_2 {
  public static final EmptyMessage3 defaultInstance;
  private static volatile m1_2 parser;

  static {
    EmptyMessage3 toggleState = new EmptyMessage3();
    defaultInstance = toggleState;
    toggleState.p$1();
    b0_2.aC.put(EmptyMessage3.class, toggleState);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Passes null where the other message types pass an object array, matching the absence of
        // declared fields.
        return new q1_2(defaultInstance, "", null);
      case 3:
        return new EmptyMessage3();
      case 4:
        return new ToggleStateBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Reads the volatile field once into a local, so the fast path taken after the parser
        // exists needs no lock.
        parser = EmptyMessage3.parser;
        if (parser == null) {
          synchronized (EmptyMessage3.class) {
            parser = EmptyMessage3.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              EmptyMessage3.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
