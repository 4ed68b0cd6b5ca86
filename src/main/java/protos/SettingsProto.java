/*
 * Declares a message type with public int fields latitude, longitude and precision; precision
 * starts at 1 and the other two at 0. Its runtime operations go through bo, which picks one by
 * index. The message-info record carries IntRangeVerifier.defaultVerifier and
 * SpacesValidators.VALIDATOR, and the builder is an ExtraMessageWrapper. At class load the default
 * instance is prepared with p$1 and registered under SettingsProto.class in b0_2.aC.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import validators.SpacesValidators;

public final class SettingsProto extends b0_2
    implements h1_2 {

  public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

  // Message runtime operations, selected by index.
  @Override
  public final Object bo(int method, b0_2 arg) {
    switch (method) {
      case 1:
        byte isInitialized = 1;
        return ((byte) isInitialized);

      case 3: {
        // The two validator objects sit among the strings at fixed positions in this array, so
        // reordering it changes which entry each one is paired with.
        Object[] objects = new Object[]{
            "",
            "",
            IntRangeVerifier.defaultVerifier,
            "",
            SpacesValidators.VALIDATOR
        };
        return new q1_2(DEFAULT_INSTANCE,
            "", objects);
      }
      case 4:
        return new SettingsProto();
      case 5:
        return new ExtraMessageWrapper(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:{
        m1_2 parser = PARSER;
        // Double-checked locking on the volatile PARSER keeps only one w_2.
        if (parser==null) {
          synchronized (SettingsProto.class) {
            parser = PARSER;
            if (parser==null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // An unlisted index throws NullPointerException.
        throw null;
    }
  }
  private static volatile m1_2 PARSER;
  /**
   * Field initializers run in every constructor call, so each instance, the default one included,
   * starts with precision 1.
   */
  public int precision = 1;
  public int latitude;
  public int longitude;

  static {
    SettingsProto.DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(SettingsProto.class, SettingsProto.DEFAULT_INSTANCE);
  }
}
