/*
 * Holds two list fields, tags and values, and answers integer request codes through bo, keeping a
 * memoized byte that code 1 returns and code 2 sets. Codes 3 to 7 build a new q1_2, a new
 * instance, a ProtoBuilderWrapperAlt over the shared default instance, the default instance or a
 * parser created once.
 */
package app.messages4;

import app.messages5.FeatureFilter;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * Message type with a repeated int field and a repeated message field.
 */
public final class TaggedMessage extends b0_2 implements h1_2 {
  public static final TaggedMessage DEFAULT_INSTANCE = new TaggedMessage();
  private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
  private byte memoized = 2;
  /**
   * tags and values point at the static c0_2.e and p1_2.e objects, so every new instance shares
   * them until a field is reassigned.
   */
  public j0_2 tags = c0_2.e;
  public s0 values = p1_2.e;

  static {
    DEFAULT_INSTANCE.p$1();
    aC.put(TaggedMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 argument) {
    switch (method - 1) {
      case 0:
        return memoized;
      default:
        // Code 2 and any code absent from the switch both reach here: bo(2, null) leaves memoized
        // at 0, a non-null argument leaves 1, and null is returned.
        memoized = (argument == null) ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"", FeatureFilter.TYPE_FOUR, "", NavigationSession.class};
        return new com.google.android.libraries.navigation.internal.akp.q1_2(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new TaggedMessage();
      case 4:
        return new ProtoBuilderWrapperAlt(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (TaggedMessage.class) {
            result = parser;
            if (result == null) {
              result = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              parser = (com.google.android.libraries.navigation.internal.akp.m1_2) result;
            }
          }
        }
        return result;
    }
  }
}
