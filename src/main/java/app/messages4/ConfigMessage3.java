/*
 * Defines a y_2 subclass with one s0 field, config, starting as p1_2.e, and a
 * memoizedIsInitialized byte that bo both reports and records. By request number, bo returns that
 * byte, a q1_2 over an array naming SensorReading, a new instance, a MessageBuilderC,
 * defaultInstance, or a lazily made w_2.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class ConfigMessage3
  extends y_2
{
  private static volatile m1_2 PARSER = null;
  public static final ConfigMessage3 defaultInstance;
  /**
   * Starts at 2, which is neither of the values 0 or 1 that the default branch of bo writes, so
   * case 0 returns 2 until some unmatched request has stored a result.
   */
  private byte memoizedIsInitialized = 2;
  public s0 config = p1_2.e;
  
  static
  {
    ConfigMessage3 localConfigMessage3 = new ConfigMessage3();
    defaultInstance = localConfigMessage3;
    localConfigMessage3.p$1();
    b0_2.aC.put(ConfigMessage3.class, localConfigMessage3);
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
      Object[] arrayOfObject = { "", SensorReading.class };
      return new q1_2(defaultInstance, "", arrayOfObject);
    case 3: 
      return new ConfigMessage3();
    case 4: 
      return new MessageBuilderC(defaultInstance);
    case 5: 
      return defaultInstance;
    case 6: 
      m1_2 localParser = PARSER;
      if (localParser == null) {
        synchronized (ConfigMessage3.class)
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
      // Any request code without a case lands here. A null paramMessage stores 0 and any other
      // stores 1, then null is returned; for example, code 2 with a non-null message sets 1.
      this.memoizedIsInitialized = paramMessage == null ? (byte) 0 : (byte) 1;
      return null;
    }
  }
}
