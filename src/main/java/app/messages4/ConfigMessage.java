/*
 * Holds a message with counters, nested message fields and three s0 lists, and answers
 * selector-driven bo calls. Those calls return its default instance, a new instance, a
 * SpeedLimitBuilder, a q1_2 built from an info array, or a cached w_2. The static block must
 * finish before bo serves selectors 3, 5, 6 or 7, since they read DEFAULT_INSTANCE.
 */
package app.messages4;

import app.config.ConfigBuilderMessage;
import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class ConfigMessage extends y_2
{
  public static final ConfigMessage DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public int bitField0;
  public BoundsSpec trafficConfig;
  public int count;
  public WindowSpec window;
  public BlobMessage policy;
  public ConfigMessage3 limits;
  public Batch cursor;
  public TypedMessage handler;
  public SessionHeader mode;
  public ValueMessage holder;
  public KeyedMessage options;
  /**
   * Starts at 2; selector 1 returns it, and bo overwrites it with 0 or 1 when it gets a selector
   * it does not match.
   */
  private byte memoizedIsInitialized = 2;
  public int size;
  public s0 ids;
  public s0 names;
  public s0 labels;
  private ConfigBuilderMessage builder;
  private RouteStep state;
  
  static
  {
    ConfigMessage localConfigMessage = new ConfigMessage();
    DEFAULT_INSTANCE = localConfigMessage;
    localConfigMessage.p$1();
    b0_2.aC.put(ConfigMessage.class, localConfigMessage);
  }
  
  public ConfigMessage()
  {
    // ids, names and labels all start as the same p1_2.e object rather than three separate ones.
    p1_2 localObjectArrayList = p1_2.e;
    ids = localObjectArrayList;
    u2_2 localNode = v2_2.b;
    names = localObjectArrayList;
    labels = localObjectArrayList;
  }
  
  @Override
  public final Object bo(int paramInt, b0_2 paramGeneratedMessage)
  {
    // Subtracting one maps selector 1 to i == 0, selector 3 to i == 2, and so on up to selector 7.
    int i = paramInt - 1;
    if (i == 0)
    {
      return memoizedIsInitialized;
    }
    if (i == 2)
    {
      Object[] localObject1 = {"", "", "", "", TimestampMessage.class, "", "", "", "", "", "", "", "", "", RouteBounds.class, "",
          "", "", LevelMessage.class, ""};
      return new q1_2(DEFAULT_INSTANCE, "", localObject1);
    }
    if (i == 3)
    {
      return new ConfigMessage();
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
        synchronized (ConfigMessage.class)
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
    // Reached for selector 2 and for selectors below 1 or above 7: a null second argument records
    // 0, a non-null one records 1, and the call returns null.
    memoizedIsInitialized = paramGeneratedMessage == null ? (byte) 0 : (byte) 1;
    return null;
  }
}
