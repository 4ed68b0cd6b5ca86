/*
 * Defines a b0_2 subclass of six int fields, reachable as both defaultInstance and
 * DEFAULT_INSTANCE. By request number, its bo method returns the byte 1, a q1_2 over
 * defaultInstance and a six-entry array, a new SessionSettings, a MessageBuilderA,
 * defaultInstance, or a w_2 built once and kept in PARSER.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionSettings
  extends b0_2
  implements h1_2
{
  private static volatile m1_2 PARSER = null;
  public static final SessionSettings defaultInstance;
  public int mode;
  public int endIndex;
  public int stepCount;
  public int letterSpacing;
  public int limit;
  public int flags;
  
  /**
   * Has to precede DEFAULT_INSTANCE in the source, because static initializers run in textual
   * order; placed after it, DEFAULT_INSTANCE would be null.
   */
  static
  {
    SessionSettings localSessionSettings = new SessionSettings();
    defaultInstance = localSessionSettings;
    localSessionSettings.p$1();
    b0_2.aC.put(SessionSettings.class, localSessionSettings);
  }

  /** The default instance, under the other name its users give it. */
  public static final SessionSettings DEFAULT_INSTANCE = defaultInstance;
  
  // The operation code is shifted by one before dispatch.
  @Override
  public final Object bo(int paramInt, b0_2 paramMessage)
  {
    switch (paramInt - 1)
    {
    case 0: 
      return Byte.valueOf((byte) 1);
    case 2: 
      Object[] arrayOfObject = { "", "", "", "", "", "" };
      return new q1_2(defaultInstance, "", arrayOfObject);
    case 3: 
      return new SessionSettings();
    case 4: 
      return new MessageBuilderA(defaultInstance);
    case 5: 
      return defaultInstance;
    case 6: 
      m1_2 localParser = PARSER;
      if (localParser == null) {
        synchronized (SessionSettings.class)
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
      // Request 2, or any code outside 1 and 3 to 7, lands here and throws NullPointerException;
      // nothing is recorded first.
      throw null;
    }
  }
}
