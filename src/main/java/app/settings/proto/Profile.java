/*
 * Carries a label string, a payload field of type s0 and a private int, and serves instances, a
 * builder, schema data and a parser through bo. Unlike the other bo methods in this package, its
 * builder branch returns an app.map.WrapperFactoryBuilder, and its schema array names
 * PayloadItem.class alongside Condition2.PROFILE_VERIFIER.
 */
package app.settings.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import payload.PayloadItem;
import app.map.WrapperFactoryBuilder;

/**
 * Profile message with a label and a list of payload items.
 */
public final class Profile
    extends b0_2
    implements h1_2 {

  // ------------------------------------------------------------
  //  Fields
  // ------------------------------------------------------------
  public int mBitField0_;
  public String label_ = "";
  /**
   * Each new Profile, DEFAULT_INSTANCE included, starts with payload_ holding the same p1_2.e
   * object, shared until the field is reassigned.
   */
  public s0 payload_ = p1_2.e;
  private int kind_;

  // Index 0 reports the initialized state; the others return the schema info,
  // a new message, a builder, the default instance or the shared parser.
  @Override
  public final Object bo(int methodId, b0_2 methodParam) {
    int index = methodId - 1;
    if (index == 0) {
      return (byte) 1;
    } else if (index == 2) {
      // PROFILE_VERIFIER sits at position 2 and PayloadItem.class at position 4 of this array.
      Object[] os = { "", "", Condition2.PROFILE_VERIFIER, "", PayloadItem.class, "" };
      return new q1_2(DEFAULT_INSTANCE,
          "",
          os);
    } else if (index == 3) {
      return new Profile();
    } else if (index == 4) {
      // No Profile-named builder is used here; the WrapperFactoryBuilder is seeded with this
      // class's DEFAULT_INSTANCE.
      return new WrapperFactoryBuilder(DEFAULT_INSTANCE);
    } else if (index == 5) {
      return DEFAULT_INSTANCE;
    } else if (index == 6) {
      m1_2 dp = PARSER;
      if (dp == null) {
        synchronized (Profile.class) {
          dp = PARSER;
          if (dp == null) {
            dp = new w_2(DEFAULT_INSTANCE);
            PARSER = dp;
          }
        }
      }
      return dp;
    } else {
      // Reached for methodId 2 or any id outside 1 to 7, throwing a NullPointerException.
      throw null;
    }
  }

  public Profile() {
  }

  // ------------------------------------------------------------
  //  Default instance and parser
  // ------------------------------------------------------------

  private static volatile m1_2 PARSER;

  public static final Profile DEFAULT_INSTANCE;
  static {
    Profile defaultInstance = new Profile();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(Profile.class, defaultInstance);
  }
}
