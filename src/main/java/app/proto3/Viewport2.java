/*
 * Viewport2 is a message type with four int fields, two of which start at nonzero values. Its bo
 * gives its default instance, new instances, a LegacyRequest builder shared with ImageSize, a
 * lazily built parser and a q1_2 built from a four-entry array.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Viewport2 extends b0_2 implements h1_2 {
  public static final Viewport2 DEFAULT_INSTANCE;
  private static volatile m1_2 parser;
  /**
   * Field initializers run on every construction, so DEFAULT_INSTANCE and each new Viewport2 start
   * with defaultHeight_ 60 and defaultWidth_ 100, while divider_ and index_ start at 0.
   */
  public int defaultHeight_ = 60;
  public int defaultWidth_ = 100;
  public int divider_;
  private int index_;

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        // The four empty strings are passed unchanged, together with DEFAULT_INSTANCE, to q1_2.
        Object[] objects = {"", "", "", ""};
        return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new Viewport2();
      case 4:
        return new LegacyRequest(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser2 = parser;
        m1_2 parser3 = parser2;
        if (parser2 != null) {
          return parser3;
        }
        synchronized (Viewport2.class) {
          m1_2 parser4 = parser;
          parser2 = parser4;
          if (parser4 == null) {
            parser2 = new w_2(DEFAULT_INSTANCE);
            parser = parser2;
          }
        }
        return parser2;
      default:
        throw null;
    }
  }

  static {
    Viewport2 defaultInstance = new Viewport2();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(Viewport2.class, DEFAULT_INSTANCE);
  }
}
