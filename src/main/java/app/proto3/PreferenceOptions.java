package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PreferenceOptions extends b0_2
    implements h1_2 {
  public PreferenceOptions() {
    // Reads the shared empty object array; the value is not used.
    Object[] emptyObjects = p1_2.d;
  }

  @Override
  public final Object bo(int opKey, b0_2 message) {
    m1_2 PARSER;
    switch (opKey - 1) {

      case 0:
        return (byte) 1;

      case 2:
        Object[] objects = new Object[]{"", ""};
        PreferenceOptions defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objects);

      case 3:
        return new PreferenceOptions();

      case 4:
        return new SettingsBuilder(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        if ((PARSER = parser) == null) {
          synchronized (PreferenceOptions.class) {
            if ((PARSER = parser) == null) {
              PARSER = new w_2(DEFAULT_INSTANCE);
              parser = PARSER;
            }
          }
        }
        return PARSER;

      default:
        throw null;
    }
  }

  private static volatile m1_2 parser;
  static {
    PreferenceOptions defaultInstance = new PreferenceOptions();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(PreferenceOptions.class, defaultInstance);
  }

  public static final PreferenceOptions DEFAULT_INSTANCE;

  public boolean active;

  private int version;

    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    /** The default message (as DEFAULT_INSTANCE), as camera.CameraConfigProvider reads a missing one. */
    public static final PreferenceOptions DEFAULT = DEFAULT_INSTANCE;
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean darkTheme;
}
