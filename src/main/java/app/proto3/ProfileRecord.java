/*
 * Implements bo for a message holding an s0 field, entries, and builds its default instance at
 * class load. Its q1_2 descriptor array names RouteRequest.class. Its builder case returns a
 * LegacyRequest, the same builder type RouteRequest uses. The parser is created lazily once and
 * reused.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ProfileRecord extends b0_2
    implements h1_2 {
  public ProfileRecord() {
    // entries starts as the value in p1_2.e, and so does the default instance built in the static
    // block.
    this.entries = p1_2.e;
  }

  @Override
  public final Object bo(int method, b0_2 message) {
    m1_2 PARSER;
    // opKey 1 gives case 0 and (byte) 1, and opKeys 3 to 7 give cases 2 to 6. opKey 2 lands in
    // default and throws a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // RouteRequest.class is the only entry that is not a string in the array handed to q1_2
        // with the default instance.
        Object[] objects = new Object[]{"", RouteRequest.class};
        ProfileRecord defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objects);
      case 3:
        return new ProfileRecord();
      case 4:
        return new LegacyRequest(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field makes concurrent first calls share one w_2.
        if ((PARSER = parser) == null) {
          synchronized (ProfileRecord.class) {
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
    ProfileRecord defaultInstance = new ProfileRecord();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(ProfileRecord.class, defaultInstance);
  }

  public static final ProfileRecord DEFAULT_INSTANCE;

  public s0 entries;
}
