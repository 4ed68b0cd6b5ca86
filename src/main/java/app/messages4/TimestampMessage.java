/*
 * Holds a message with a long timestamp, a nested LineStyle and two s0 lists, served by a
 * selector-driven bo that hands out a ListBuilder2 as its builder. Its seven-entry info array
 * names EnumMapper and NumberedSymbol as class entries among strings. The byte
 * memoizedIsInitialized is read for selector 1 and set to 0 or 1 for unmatched selectors,
 * including 2.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class TimestampMessage extends y_2
{
  public static final TimestampMessage DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  /**
   * Private, unlike bitField0 in the other messages here, so code outside this class cannot read
   * it.
   */
  private int bitField0;
  public long timestamp;
  public LineStyle payload;
  private byte memoizedIsInitialized = 2;
  public s0 key;
  public s0 value;
  
  static
  {
    TimestampMessage localTimestampMessage = new TimestampMessage();
    DEFAULT_INSTANCE = localTimestampMessage;
    localTimestampMessage.p$1();
    b0_2.aC.put(TimestampMessage.class, localTimestampMessage);
  }
  
  public TimestampMessage()
  {
    // key and value both start as the shared p1_2.e object, so a new instance holds no list of its
    // own until one is assigned.
    s0 localObject = p1_2.e;
    key = localObject;
    localObject = p1_2.e;
    value = localObject;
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
      Object[] localObject1 = new Object[7];
      localObject1[0] = "";
      localObject1[1] = "";
      localObject1[2] = "";
      localObject1[3] = EnumMapper.class;
      localObject1[4] = "";
      localObject1[5] = NumberedSymbol.class;
      localObject1[6] = "";
      return new q1_2(DEFAULT_INSTANCE, "", localObject1);
    }
    if (i == 3)
    {
      return new TimestampMessage();
    }
    if (i == 4)
    {
      return new ListBuilder2(DEFAULT_INSTANCE);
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
        synchronized (TimestampMessage.class)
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
    // A null second argument records 0, otherwise 1; either way the caller gets null back.
    memoizedIsInitialized = paramGeneratedMessage == null ? (byte) 0 : (byte) 1;
    return null;
  }
}
