/*
 * Carries an enabled flag plus two object references, sharing and options, that stay null until
 * assigned, and answers bo request codes like the sibling config classes, returning a Color2 for
 * code 5.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IndoorConfig extends b0_2
  implements h1_2 {
  public static final IndoorConfig defaultInstance = new IndoorConfig();
  /** The sharing settings (the style cache's fetch retry count); null: the defaults. */
  public app.config7.SharingSettings sharing;

  @Override
  public final Object bo(int methodToInvoke, b0_2 latest) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        return new q1_2(defaultInstance, "", new Object[] { "", "", "" });
      case 5:
        return new Color2(defaultInstance);
      case 4:
        return new IndoorConfig();
      case 6:
        return defaultInstance;
      case 7:
        // Fast path: one volatile read and no lock once a parser exists. The second read under the
        // class lock stops two racing threads from each creating a w_2, and volatile makes the
        // fully built parser visible to threads that skip the lock.
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (IndoorConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }
  private static volatile m1_2 PARSER;
  private int bitField0;
  public boolean enabled;
  /**
   * Starts null; nothing in this class fills it in.
   */
  public CacheConfig2 options;

  static {
    defaultInstance.p$1();
    b0_2.aC.put(IndoorConfig.class, defaultInstance);
  }

  public IndoorConfig() {
    // The shared array is read only for its class initialization; the value is unused.
    Object[] objectArray = p1_2.d;
  }
}
