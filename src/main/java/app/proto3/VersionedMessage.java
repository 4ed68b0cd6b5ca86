/*
 * Holds a private ItemWrapper child and an int version, which start as null and 0, and answers
 * numbered requests through bo. The static block builds and registers one default instance in
 * b0_2.aC after calling p$1 on it. For code 3, bo builds a q1_2 from a two-entry array, and for
 * code 5 it returns an InstanceBuilder.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VersionedMessage extends b0_2 implements h1_2 {
  public static final VersionedMessage defaultInstance;
  private static volatile m1_2 parser;
  private ItemWrapper child;
  private int version;

  static {
    defaultInstance = new VersionedMessage();
    defaultInstance.p$1();
    b0_2.aC.put(VersionedMessage.class, defaultInstance);
  }

  public VersionedMessage() {
  }

  @Override
  public final Object bo(int what, b0_2 message) {
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Two entries, passed to the q1_2 table with the default instance.
        Object[] o = {"", ""};
        return new q1_2(defaultInstance, "", o);
      case 3:
        return new VersionedMessage();
      case 4:
        return new InstanceBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (VersionedMessage.class) {
            result = parser;
            if (result == null) {
              result = new w_2(defaultInstance);
              parser = result;
            }
          }
        }
        return result;
    }
    // Codes 2 and those outside 1..7 reach throw null, a NullPointerException.
    throw null;
  }
}
