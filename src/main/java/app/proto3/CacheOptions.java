/*
 * Implements the per-type hooks of b0_2 in bo, chosen by opKey minus one, and keeps a single
 * default instance built when the class loads. DEFAULT_INSTANCE is set before p$1 and aC.put run,
 * and the q1_2, SettingsBuilder and parser branches all wrap that object.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CacheOptions extends b0_2
    implements h1_2 {
  @Override
  public final Object bo(int opKey, b0_2 message) {
    m1_2 PARSER;
    // opKey 1 gives case 0 and (byte) 1, and opKey 3 to 7 map to cases 2 to 6. opKey 2 or any
    // unlisted value falls to throw null, a NullPointerException.
    switch (opKey - 1) {

      case 0:
        return (byte) 1;

      case 2:
        Object[] objects = new Object[]{"", ""};
        CacheOptions defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objects);

      case 3:
        return new CacheOptions();

      case 4:
        return new SettingsBuilder(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Checked outside and inside the lock so the w_2 is built once and later calls return it
        // without synchronizing.
        if ((PARSER = parser) == null) {
          synchronized (CacheOptions.class) {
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
    CacheOptions defaultInstance = new CacheOptions();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(CacheOptions.class, defaultInstance);
  }

  public static final CacheOptions DEFAULT_INSTANCE;
  private int version;

  public boolean cacheEnabled;
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean persistent;
}
