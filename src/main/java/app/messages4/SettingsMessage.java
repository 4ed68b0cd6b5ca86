/*
 * Holds a message with a private flags int and a nested PingRequest, served by a selector-driven
 * bo that shares SpeedLimitBuilder with ConfigMessage and RouteMessage. The info array has three
 * entries and no class or EnumKind entries. The byte memoizedIsInitialized is read for selector 1
 * and rewritten for unmatched selectors.
 */
package app.messages4;

import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class SettingsMessage extends y_2
{
  public static final SettingsMessage DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public int bitField0;
  private int flags;
  public PingRequest settings;
  /**
   * Holds 2 until bo first meets an unmatched selector, then 0 or 1 depending on whether the
   * second argument was null.
   */
  private byte memoizedIsInitialized = 2;
  
  static
  {
    SettingsMessage localSettingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = localSettingsMessage;
    localSettingsMessage.p$1();
    b0_2.aC.put(SettingsMessage.class, localSettingsMessage);
  }
  
  public SettingsMessage()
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
      // The same DEFAULT_INSTANCE goes into each q1_2, so each call for selector 3 builds a fresh
      // q1_2, but around the shared instance.
      Object[] localObject1 = {"", "", ""};
      return new q1_2(DEFAULT_INSTANCE, "", localObject1);
    }
    if (i == 3)
    {
      return new SettingsMessage();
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
        synchronized (SettingsMessage.class)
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
    memoizedIsInitialized = paramGeneratedMessage == null ? (byte) 0 : (byte) 1;
    return null;
  }
}
