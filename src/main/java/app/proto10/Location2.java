/*
 * Defines a message type of nine numeric fields: the ints latitude, longitude, speed, bearing,
 * accuracy and reasonDetails, and the longs startTime, altitude and endTime. bo answers 1-based
 * method codes. For code 3 it builds a q1_2 whose Object array mixes the local str with three
 * ActionIdValidator constants.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Location2 extends b0_2
    implements h1_2 {
  public static final Location2 DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  public int latitude;

  public long startTime;

  public int longitude;

  public int speed;

  public int bearing;

  public long altitude;

  public long endTime;

  public int accuracy;

  // Set by ParamsUpdater under this name (bit 4); no other file names it.
  public int reasonDetails;

  public Location2() {}

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // fall through
      default:
        throw null;
      case 2:
        String str = "";
        // The array is positional, with LEVEL at index 2, STATE at 4 and PHASE at 9. Inserting or
        // removing an entry shifts what q1_2 receives at every later index.
        return new q1_2(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", str, ActionIdValidator.LEVEL, str, ActionIdValidator.STATE, str, str, str, str, ActionIdValidator.PHASE, str});
      case 3:
        return new Location2();
      case 4:
        return new LocationBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          // The lock is taken only after the unsynchronized null check, so the usual case, where
          // PARSER is already set, never locks.
          synchronized (Location2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  static {
    DEFAULT_INSTANCE = new Location2();
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(Location2.class, DEFAULT_INSTANCE);
  }
}
