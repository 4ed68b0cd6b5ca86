/*
 * Holds a message of dimensions, offsets, a nested PingRequest and three more fields initialised
 * from shared static values. It is served through the same selector-driven bo as the other y_2
 * messages here. Its info array places EnumKind checks among its entries: KIND_15 twice and KIND_8
 * once. The memoized flag is written only when bo gets a selector it does not match.
 */
package app.messages4;

import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class RouteMessage extends y_2
{
  public static final RouteMessage DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public int bitField0;
  public int width;
  public int height;
  public int xOffset;
  public int yOffset;
  public PingRequest layout;
  private byte memoizedIsInitialized = 2;
  /**
   * unitSystem, style and avoidance start as the shared objects v2_2.b, c0_2.e and b1_2.e, not
   * per-instance ones.
   */
  public v2_2 unitSystem = v2_2.b;
  public j0_2 style = c0_2.e;
  public m0_2 avoidance = b1_2.e;
  /**
   * priority and weight start at 1 and index at -1, so a fresh instance does not carry zero in
   * these fields.
   */
  public int priority = 1;
  public int weight = 1;
  public int index = -1;
  
  static
  {
    RouteMessage localRouteMessage = new RouteMessage();
    DEFAULT_INSTANCE = localRouteMessage;
    localRouteMessage.p$1();
    b0_2.aC.put(RouteMessage.class, localRouteMessage);
  }
  
  public RouteMessage()
  {
    Object[] arrayOfObject = p1_2.d;
  }
  
  @Override
  public final Object bo(int paramInt, b0_2 paramGeneratedMessage)
  {
    int i = paramInt - 1;
    if (i == 0)
    {
      return memoizedIsInitialized;
    }
    if (i == 2)
    {
      Object[] localObject1 = new Object[15];
      localObject1[0] = "";
      localObject1[1] = "";
      localObject1[2] = "";
      localObject1[3] = "";
      // kind15 is stored at positions 4 and 6 and kind8 at position 8; KIND_15 accepts 0, 1 and 2,
      // so 3 fails it, while KIND_8 accepts 0 through 21.
      EnumKind kind15 = EnumKind.KIND_15;
      EnumKind kind8 = EnumKind.KIND_8;
      localObject1[4] = kind15;
      localObject1[5] = "";
      localObject1[6] = kind15;
      localObject1[7] = "";
      localObject1[8] = kind8;
      localObject1[9] = "";
      localObject1[10] = "";
      localObject1[11] = "";
      localObject1[12] = "";
      localObject1[13] = "";
      localObject1[14] = "";
      return new q1_2(DEFAULT_INSTANCE, "", localObject1);
    }
    if (i == 3)
    {
      return new RouteMessage();
    }
    if (i == 4)
    {
      return new SpeedLimitBuilder(DEFAULT_INSTANCE);
    }
    if (i == 5)
    {
      return DEFAULT_INSTANCE;
    }
    if (i == 6)
    {
      // lazily create the parser with double-checked locking
      m1_2 localObject2 = PARSER;
      if (localObject2 == null)
      {
        synchronized (RouteMessage.class)
        {
          localObject2 = PARSER;
          if (localObject2 == null)
          {
            localObject2 = new w_2(DEFAULT_INSTANCE);
            PARSER = localObject2;
          }
        }
      }
      return localObject2;
    }
    // Selector 2 and selectors below 1 or above 7 land here: null records 0, a non-null argument
    // records 1, and null is returned.
    memoizedIsInitialized = paramGeneratedMessage == null ? (byte) 0 : (byte) 1;
    return null;
  }
}
