/*
 * Banner is a message type whose bo dispatcher hands out its default instance, new Banner objects,
 * a MessageBuilder, one shared parser and a q1_2 built from a positional object array. Its string
 * fields start as "" and its ints as 0, so a new Banner starts with no null text.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Banner extends b0_2 implements h1_2 {
  public static final Banner DEFAULT_INSTANCE;
  private static volatile m1_2 parser;
  public int depth_;
  public int height;
  public String label_ = "";
  public int length_;
  public String subtitle_ = "";
  public String title_ = "";
  public int width_;
  /** Presence bits (4 and 8: the day and night icons) and the icons, as app.layer.NavigationReporter.sendMarkerIcon reads them. */
  public int bitField0;
  public String iconId = "";
  public String nightIconId = "";

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        // Three FieldVerifiers values sit at positions 2, 4 and 9 among empty strings, and the
        // array is passed unchanged, so moving an entry changes what q1_2 gets at that index.
        Object[] objects = {"", "", FieldVerifiers.firstField, "", FieldVerifiers.secondField, "", "", "", "", FieldVerifiers.thirdField};
        return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new Banner();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser2 = parser;
        m1_2 parser3 = parser2;
        if (parser2 != null) {
          return parser3;
        }
        // This is double-checked locking: the volatile read above skips the lock once parser is
        // set, and the recheck here makes concurrent first callers share one w_2.
        synchronized (Banner.class) {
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
    // DEFAULT_INSTANCE is assigned before p$1 and aC.put run, so both act on the value already
    // stored.
    Banner defaultInstance = new Banner();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(Banner.class, DEFAULT_INSTANCE);
  }
}
