/*
 * Holds a start index, an end index and an enabled flag, which are zero or false until set, as a
 * message type with one shared default instance. bo answers request 3 with a three-entry field
 * array, 5 with a RangeBuilder and 7 with a lazily made w_2. It throws NullPointerException for
 * numbers it does not handle.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Range extends b0_2 implements h1_2 {

  private static volatile m1_2 parser;

  /** Default instance initialized in static block. */
  public static final Range defaultInstance;

  static {
    defaultInstance = new Range();
    defaultInstance.p$1();
    b0_2.aC.put(Range.class, defaultInstance);
  }

  public int startIndex;
  public int endIndex;
  public boolean enabled;

  @Override
  public final Object bo(int invokeType, b0_2 parseFrom) {
    switch (invokeType) {
      case 1:
        // Request 1 always returns 1 here, unlike Label, whose answer to this request can change.
        return (byte) 1;

      case 3:
        Object[] objectFields = { "", "", "" };
        return new q1_2(defaultInstance,
                               "",
                               objectFields);

      case 4:
        return new Range();

      case 5:
        return new RangeBuilder(defaultInstance);

      case 6:
        return defaultInstance;

      case 7:
        m1_2 localParser = parser;

        if (localParser == null) {
          synchronized (Range.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new w_2(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw null;
  }
}
