/*
 * Holds a message with an int count and a float ratio. Its bo switch returns a ready flag of 1, a
 * q1_2 over a two-entry info array, new instances, a HolderBuilder, the default instance or a
 * cached w_2. Selector 2 and other unmatched selectors end in throw null, which raises a
 * NullPointerException.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedMessage extends b0_2
  implements h1_2
{
  public static final SpeedMessage DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public int count;
  public float ratio;
  
  static
  {
    SpeedMessage localSpeedMessage = new SpeedMessage();
    DEFAULT_INSTANCE = localSpeedMessage;
    localSpeedMessage.p$1();
    b0_2.aC.put(SpeedMessage.class, localSpeedMessage);
  }
  
  @Override
  public final Object bo(int paramInt, b0_2 paramGeneratedMessage)
  {
    int i = paramInt - 1;
    switch (i) {
    case 0: 
      // Fixed at 1 because this class keeps no memoized flag to report.
      return (byte) 1;
    case 2: 
      Object[] localObjects = {"", ""};
      return new q1_2(DEFAULT_INSTANCE, "", localObjects);
    case 3: 
      return new SpeedMessage();
    case 4: 
      // Shares HolderBuilder with FlagOnlyMessage; the builder is handed the default instance.
      return new HolderBuilder(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // lazily create the parser with double-checked locking
      m1_2 localObject = PARSER;
      if (localObject == null)
      {
        synchronized (SpeedMessage.class)
        {
          localObject = PARSER;
          if (localObject == null)
          {
            localObject = new w_2(DEFAULT_INSTANCE);
            PARSER = localObject;
          }
        }
      }
      return localObject;
    default: 
      throw null;
    }
  }
}
