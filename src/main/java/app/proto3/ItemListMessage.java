/*
 * A message type with one field, a, which starts as the shared p1_2.e; loading the class calls p$1
 * on the default instance and records it in b0_2.aC. Its bo method turns request codes into a
 * marker byte, a q1_2 built with a one-entry array, a fresh instance, a ConfigBuilder, the default
 * instance, or a lazily made parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemListMessage extends b0_2 implements h1_2 {
  private static volatile m1_2 PARSER;
  public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
  // Field name is resolved reflectively from the message info.
  public s0 a = p1_2.e;

  static {
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(ItemListMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {""};
        return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemListMessage();
      case 4:
        return new ConfigBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (ItemListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
