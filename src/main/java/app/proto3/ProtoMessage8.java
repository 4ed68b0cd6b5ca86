/*
 * Declares a message type with no instance fields whose bo handles the same request codes as
 * ProtoMessage7, also returning a LegacyRequest builder for code 5. Class initialization builds
 * one default instance, runs p$1 on it and registers it in b0_2.aC, and bo creates the parser only
 * on its first code-7 call.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ProtoMessage8 extends b0_2 implements h1_2 {
  public static final ProtoMessage8 defaultInstance;
  private static volatile m1_2 parser;

  static {
    defaultInstance = new ProtoMessage8();
    defaultInstance.p$1();
    b0_2.aC.put(ProtoMessage8.class, defaultInstance);
  }

  public ProtoMessage8() {
  }

  @Override
  public final Object bo(int what, b0_2 message) {
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new q1_2(defaultInstance, "", null);
      case 3:
        return new ProtoMessage8();
      case 4:
        return new LegacyRequest(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (ProtoMessage8.class) {
            result = parser;
            if (result == null) {
              result = new w_2(defaultInstance);
              // The re-check under the lock means only one w_2 is ever stored.
              parser = result;
            }
          }
        }
        return result;
    }
    throw null;
  }
}
