/*
 * Defines a y_2 subclass with nested RouteStart, RouteOptions2, BytesFieldsMessage, MapSettings
 * and RouteStepSettings fields alongside scalar fields. Its single instance is reachable as both
 * defaultInstance and DEFAULT_INSTANCE. By request number, its bo method returns the memoized
 * byte, a q1_2 over a twelve-entry array, a new instance, a SessionSettingsBuilder,
 * defaultInstance, or a w_2 cached in PARSER. Numbers without a case record whether paramMessage
 * was null.
 */
package app.messages4;

import navigation.messages2.MapSettings;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class RouteRequest3
  extends y_2
{
  private static volatile m1_2 PARSER = null;
  public static final RouteRequest3 defaultInstance;
  public int bitField0;
  public RouteStart start;
  public RouteOptions2 options;
  public BytesFieldsMessage travelMode;
  public long v3;
  public int flags;
  public MapSettings waypoints;
  public MapSettings avoidances;
  public MapSettings preferences;
  public int maxResults;
  public int web;
  public boolean enabled;
  public messages.RouteStepSettings origin;
  public int version;
  public long timestamp;
  private byte memoizedIsInitialized = 2;
  
  /**
   * This block must stay above the DEFAULT_INSTANCE declaration. Static initializers run top to
   * bottom, so moving it below would leave DEFAULT_INSTANCE copying a null defaultInstance.
   */
  static
  {
    RouteRequest3 localRouteRequest3 = new RouteRequest3();
    defaultInstance = localRouteRequest3;
    localRouteRequest3.p$1();
    b0_2.aC.put(RouteRequest3.class, localRouteRequest3);
  }

  /** The default instance, under the other name its users give it. */
  public static final RouteRequest3 DEFAULT_INSTANCE = defaultInstance;
  
  // The operation code is shifted by one before dispatch.
  @Override
  public final Object bo(int paramInt, b0_2 paramMessage)
  {
    switch (paramInt - 1)
    {
    case 0: 
      return Byte.valueOf(this.memoizedIsInitialized);
    case 2: 
      Object[] arrayOfObject = { "", "", "", "", "", "", "", "", "", "", "", "" };
      return new q1_2(defaultInstance, "", arrayOfObject);
    case 3: 
      return new RouteRequest3();
    case 4: 
      return new SessionSettingsBuilder(defaultInstance);
    case 5: 
      return defaultInstance;
    case 6: 
      // Reading the volatile field into a local once means the null check and the return use the
      // same value.
      m1_2 localParser = PARSER;
      if (localParser == null) {
        synchronized (RouteRequest3.class)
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
      this.memoizedIsInitialized = paramMessage == null ? (byte) 0 : (byte) 1;
      return null;
    }
  }
}
