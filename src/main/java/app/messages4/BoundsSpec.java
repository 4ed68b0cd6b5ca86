/*
 * Defines a b0_2 subclass whose bo method maps a request number to one object: the byte 1, a q1_2
 * built from defaultInstance and an array holding two EnumKind constants, a new BoundsSpec, a
 * HolderBuilder, defaultInstance itself, or a w_2 cached in PARSER.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class BoundsSpec
  extends b0_2
  implements h1_2
{
  private static volatile m1_2 PARSER = null;
  public static final BoundsSpec defaultInstance;
  public int left;
  public int top;
  private int element_index;
  
  static
  {
    BoundsSpec localBoundsSpec = new BoundsSpec();
    defaultInstance = localBoundsSpec;
    localBoundsSpec.p$1();
    b0_2.aC.put(BoundsSpec.class, localBoundsSpec);
  }
  
  // The operation code is shifted by one before dispatch.
  @Override
  public final Object bo(int paramInt, b0_2 paramMessage)
  {
    // Example: a request of 7 becomes 6 and returns the cached PARSER value. A request of 2
    // becomes 1, which has no case, so it reaches throw null and raises NullPointerException.
    switch (paramInt - 1)
    {
    case 0: 
      return Byte.valueOf((byte) 1);
    case 2: 
      Object[] arrayOfObject = { "", "", EnumKind.KIND_20, "", EnumKind.KIND_21 };
      return new q1_2(defaultInstance, "", arrayOfObject);
    case 3: 
      return new BoundsSpec();
    case 4: 
      return new HolderBuilder(defaultInstance);
    case 5: 
      return defaultInstance;
    case 6: 
      m1_2 localParser = PARSER;
      if (localParser == null) {
        synchronized (BoundsSpec.class)
        {
          localParser = PARSER;
          if (localParser == null)
          {
            localParser = new w_2(defaultInstance);
            PARSER = localParser;
          }
        }
      }
      return localParser;
    default: 
      throw null;
    }
  }
}
