/*
 * A message with an int count and two long millisecond fields, built through TimingStatsBuilder.
 * bo switches on i - 1. For i of 1, 3, 4, 5, 6 and 7 it returns a byte 1, a q1_2 over a
 * three-entry array, a new instance, a TimingStatsBuilder, the default instance and one shared,
 * lazily built parser. Any other i throws NullPointerException.
 */
package app.stats;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimingStats extends b0_2 implements h1_2
{
  public static final TimingStats defaultInstance = new TimingStats();
  private static volatile m1_2 parser;

  public int count;
  /**
   * count and both long fields start at 0, since the class declares no constructor that sets them.
   */
  public long durationMillis;
  public long startTimeMillis;


  static
  {
    defaultInstance.p$1();

    b0_2.aC.put(TimingStats.class, defaultInstance);
  }

  @Override
  public final Object bo(int i, b0_2 message)
  {
    switch (i - 1)
    {
      case 0:
        return Byte.valueOf((byte) 1);

      case 3:
        return new TimingStats();

      case 4:
        return new TimingStatsBuilder(defaultInstance);

      case 5:
        return defaultInstance;

      case 2:

        Object[] objArr = new Object[]{"", "", ""};

        TimingStats defaultInstance = this.defaultInstance;
        return new q1_2(defaultInstance, "", objArr);

      case 6:
        // This is the only exit from the switch, so the parser code below is reached only when i
        // is 7.
        break;

      default:
        throw null;
    }

    // Lazily created parser, shared by all callers.
    m1_2 result = parser;
    if (result == null)
    {
      synchronized (TimingStats.class)
      {
        result = parser;
        if (result == null)
        {
          w_2 created = new w_2(defaultInstance);
          parser = created;
          result = created;
        }
      }
    }
    return result;
  }
}
