/*
 * Field-less config class whose bo answers request codes like its siblings, returning a
 * LegacyRequest for code 5 and a q1_2 over a null array for code 3.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficConfig extends b0_2
  implements h1_2 {
  public static final TrafficConfig defaultInstance = new TrafficConfig();

  @Override
  public final Object bo(int methodToInvoke, b0_2 latest) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        return new q1_2(defaultInstance, "", null);
      case 5:
        // A new LegacyRequest is built from defaultInstance on each call.
        return new LegacyRequest(defaultInstance);
      case 4:
        // Gives an independent instance, unlike code 6.
        return new TrafficConfig();
      case 6:
        return defaultInstance;
      case 7:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (TrafficConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }
  /**
   * Starts null and is assigned at most once, inside the synchronized block under case 7.
   */
  private static volatile m1_2 PARSER;

  static {
    defaultInstance.p$1();
    b0_2.aC.put(TrafficConfig.class, defaultInstance);
  }
}
