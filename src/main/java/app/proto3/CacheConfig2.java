/*
 * Carries cache settings in four int fields and a boolean, with non-zero starting values set by
 * the constructor, and answers numbered requests through bo. The static block builds and registers
 * one default instance in b0_2.aC, so that instance holds the constructor's values. Through bo,
 * callers get that instance, fresh copies, a Color2 builder, or a parser made once and shared.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CacheConfig2 extends b0_2 implements h1_2 {
  public static final CacheConfig2 defaultInstance;
  private static volatile m1_2 parser;
  public boolean enabled;
  public int maxEntries;
  public int maxRetries;
  public int pageSize;
  public int ttlSeconds;
  /**
   * Not set by the constructor, so it starts at 0.
   */
  private int bitField;

  static {
    defaultInstance = new CacheConfig2();
    defaultInstance.p$1();
    b0_2.aC.put(CacheConfig2.class, defaultInstance);
  }

  public CacheConfig2() {
  	// These four values replace Java's zero: a fresh instance reports 10 entries, 1800 seconds,
  	// 200 per page and 7 retries, while enabled stays false.
  	maxEntries = 10;
    ttlSeconds = 1800;
    pageSize = 200;
    maxRetries = 7;
  }

  @Override
  public final Object bo(int what, b0_2 message) {
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Six entries, passed to the q1_2 table together with the default instance.
        Object[] o = {
            "",
            "",
            "",
            "",
            "",
            "" };
        return new q1_2(defaultInstance,
            "",
            o);
      case 3:
        return new CacheConfig2();
      case 4:
        return new Color2(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (CacheConfig2.class) {
            result = parser;
            if (result == null) {
              result = new w_2(defaultInstance);
              parser = result;
            }
          }
        }
        return result;
    }
    // Reached for what=2 and any code outside 1..7; throw null raises NullPointerException.
    throw null;
  }
}
