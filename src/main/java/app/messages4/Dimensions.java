/*
 * Defines a b0_2 subclass with width, height and bitField0 ints. By request number, its bo method
 * hands out the byte 1, a q1_2 built from defaultInstance and a two-entry array, a new Dimensions,
 * a DimensionsMessageBuilder, defaultInstance, or a w_2 cached in PARSER.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Dimensions
  extends b0_2
  implements h1_2
{
  private static volatile m1_2 PARSER = null;
  public static final Dimensions defaultInstance;
  public int bitField0; // presence bits that routelabel/RouteLabelController sets and reads
  public int width;
  public int height;
  
  static
  {
    Dimensions localDimensions = new Dimensions();
    defaultInstance = localDimensions;
    localDimensions.p$1();
    b0_2.aC.put(Dimensions.class, localDimensions);
  }
  
  // The operation code is shifted by one before dispatch.
  @Override
  public final Object bo(int paramInt, b0_2 paramMessage)
  {
    switch (paramInt - 1)
    {
    case 0: 
      return Byte.valueOf((byte) 1);
    case 2: 
      Object[] arrayOfObject = { "", "" };
      return new q1_2(defaultInstance, "", arrayOfObject);
    case 3: 
      return new Dimensions();
    case 4: 
      return new DimensionsMessageBuilder(defaultInstance);
    case 5: 
      return defaultInstance;
    case 6: 
      m1_2 localParser = PARSER;
      // Double-checked: the unlocked volatile read keeps later calls free of the lock, and the
      // second read inside the lock stops two racing threads from each storing a different w_2.
      if (localParser == null) {
        synchronized (Dimensions.class)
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
