/*
 * Settings message with boolean and int options, a NestedConfig and presence bits in bitField0. bo
 * returns a new instance, the shared default, a LayerSettingsBuilder, a lazily made w_2 parser, or
 * a q1_2 whose table lists EnumValidator.VERIFIER_5, EnumVerifier.SMALL_ENUM_VERIFIER and several
 * FieldInfo settings verifiers. The default instance is created and registered in b0_2.aC when the
 * class initializes.
 */
package app.messages6;

import app.map.EnumVerifier;
import app.config7.EnumValidator;
import app.navigation.proto2.NestedConfig;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsMessage extends b0_2
    implements h1_2 {

  public static final SettingsMessage defaultInstance;

  static {
    defaultInstance = new SettingsMessage();
    defaultInstance.p$1();
    b0_2.aC.put(SettingsMessage.class, defaultInstance);
  }

  public int bitField0;
  public boolean animated_;
  public boolean visible_;
  public boolean dark_;
  public int radius_;
  public int theme_;
  public int level_;
  public int margin_;
  public boolean compact_;
  public int padding_;
  public int color_;
  public int height_;
  /**
   * Null on every new instance; nothing in this class creates a NestedConfig.
   */
  public NestedConfig config_;
  public boolean enabled_;
  public int mode_;

  public SettingsMessage() {}

  private static volatile m1_2 PARSER;

  @Override
  public final Object bo(
      int method, b0_2 arg1) {
    m1_2 parser;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // The table holds FieldInfo.SETTINGS_SHARED_VERIFIER three times, the same object each
        // time, between SETTINGS_FIRST_VERIFIER and SETTINGS_LAST_VERIFIER, and q1_2 receives the
        // entries in exactly this order.
        return new q1_2(
            defaultInstance,
            "",
            new Object[] {
              "", "", EnumValidator.VERIFIER_5, "", EnumVerifier.SMALL_ENUM_VERIFIER, "", "", "", "", FieldInfo.SETTINGS_FIRST_VERIFIER, "", FieldInfo.SETTINGS_SHARED_VERIFIER, "", FieldInfo.SETTINGS_SHARED_VERIFIER, "", FieldInfo.SETTINGS_SHARED_VERIFIER, "", FieldInfo.SETTINGS_LAST_VERIFIER, "", "", "", "",
            });
      }
      case 3:
        return new SettingsMessage();
      case 5:
        return defaultInstance;
      case 4:
        return new LayerSettingsBuilder(defaultInstance);
      case 6:
        // The local copy avoids a second volatile read, and the locked re-check stops racing
        // threads from each creating a w_2.
        if ((parser = PARSER) == null) {
          synchronized (SettingsMessage.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Unlisted cases end here, and throwing null surfaces as a NullPointerException.
    throw null;
  }
}
