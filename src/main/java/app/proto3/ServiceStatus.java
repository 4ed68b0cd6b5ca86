/*
 * Implements bo for this message type, selected by opKey minus one, and builds DEFAULT_INSTANCE
 * once at class load. The q1_2 descriptor (with no object array), the Color2 builder and the
 * lazily built w_2 parser all take that default, the same builder type AudioConfig uses.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ServiceStatus extends b0_2
    implements h1_2 {
  @Override
  public final Object bo(int opKey, b0_2 message) {
    m1_2 PARSER;
    // opKey 1 gives (byte) 1 and opKeys 3 to 7 give cases 2 to 6. opKey 2 or any value outside 1
    // to 7 throws a NullPointerException via throw null.
    switch (opKey - 1) {

      case 0:
        return (byte) 1;

      case 2:
        ServiceStatus defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", null);

      case 3:
        return new ServiceStatus();

      case 4:
        return new Color2(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // The re-check inside the class lock ensures one parser is stored even when several
        // threads ask at once.
        if ((PARSER = parser) == null) {
          synchronized (ServiceStatus.class) {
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
    ServiceStatus defaultInstance = new ServiceStatus();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(ServiceStatus.class, defaultInstance);
  }

  public static final ServiceStatus DEFAULT_INSTANCE;
}
