/*
 * Defines a message type that declares no instance fields, with one DEFAULT_INSTANCE registered in
 * b0_2.aC when the class loads. bo dispatches on a 1-based code and returns a fixed initialization
 * byte of 1. It creates its PARSER only on the first request and reuses it after that.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Config extends b0_2 implements h1_2 {
  public static final Config DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  public Config() {
    int[] iArr = c0_2.d;
    u2_2 value = v2_2.b;
  }

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // fall through
      default:
        throw null;
      case 2:
        // Passes null as the third q1_2 argument, where Bounds and Label pass an Object array.
        return new q1_2(DEFAULT_INSTANCE, "", null);
      case 3:
        return new Config();
      case 4:
        return new ConfigBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          // The second read inside the lock means a thread that waited while another thread
          // created the w_2 reuses that parser instead of building its own.
          synchronized (Config.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  static {
    // The local variable and DEFAULT_INSTANCE are the same object, so p$1 and the aC registration
    // both act on the published default.
    final Config defaultInstance = new Config();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    b0_2.aC.put(Config.class, DEFAULT_INSTANCE);
  }
}
