/*
 * Defines a b0_2 subclass that combines nested ListMessage, EmptyMessage2, Dimensions and Ack
 * fields with two ints and an s0 label field starting as p1_2.e. By request number, its bo method
 * returns the memoized byte, a q1_2 over an eight-entry array that names Request2, a new instance,
 * a RangeSpecBuilder, defaultInstance, or a w_2 kept in PARSER.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions2
  extends b0_2
  implements h1_2
{
  private static volatile m1_2 PARSER = null;
  public static final RouteOptions2 defaultInstance;
  public int bitField0;
  public int field;
  public ListMessage start;
  public EmptyMessage2 priority;
  public Dimensions dimensions;
  public Ack overlay;
  /**
   * Holds 2 until the default branch of bo records 0 or 1; case 0 reports whichever value is
   * current.
   */
  private byte memoizedIsInitialized = 2;
  public s0 label = p1_2.e;
  
  static
  {
    RouteOptions2 localRouteOptions2 = new RouteOptions2();
    defaultInstance = localRouteOptions2;
    localRouteOptions2.p$1();
    b0_2.aC.put(RouteOptions2.class, localRouteOptions2);
  }
  
  // The operation code is shifted by one before dispatch.
  @Override
  public final Object bo(int paramInt, b0_2 paramMessage)
  {
    switch (paramInt - 1)
    {
    case 0: 
      return Byte.valueOf(this.memoizedIsInitialized);
    case 2: 
      Object[] arrayOfObject = { "", "", "", "", "", "", Request2.class, "" };
      return new q1_2(defaultInstance, "", arrayOfObject);
    case 3: 
      return new RouteOptions2();
    case 4: 
      return new RangeSpecBuilder(defaultInstance);
    case 5: 
      return defaultInstance;
    case 6: 
      m1_2 localParser = PARSER;
      if (localParser == null) {
        synchronized (RouteOptions2.class)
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
      // A null paramMessage records 0 and a non-null one records 1. This branch returns null,
      // unlike the numbered cases, which each return an object.
      this.memoizedIsInitialized = paramMessage == null ? (byte) 0 : (byte) 1;
      return null;
    }
  }
}
