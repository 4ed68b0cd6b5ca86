package app.storage;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class SettingsMessage extends y_2 {
  public static final SettingsMessage DEFAULT_INSTANCE;
  private static volatile m1_2 parser;
  private byte memoizedIsInitialized = 2;

  static {
    SettingsMessage feature = new SettingsMessage();
    DEFAULT_INSTANCE = feature;
    feature.p$1();
    b0_2.aC.put(SettingsMessage.class, feature);
  }

  @Override
  public final Object bo(int i, b0_2 value) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
      default:
        memoizedIsInitialized = value == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return new q1_2(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3:
        return new SettingsMessage();
      case 4:
        return new DefaultMessage(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (SettingsMessage.class) {
            result = parser;
            if (result == null) {
              result = new w_2(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
    }
  }
}
