/*
 * Defines a b0_2 subclass with one i0_2 field, settings, starting as s_2.e. By request number, its
 * bo method returns the byte 1, a q1_2 over defaultInstance and a one-entry array, a new
 * SettingsHolder, a ToggleStateBuilder, defaultInstance, or a w_2 created on first use and kept in
 * PARSER.
 */
package app.messages4;

import app.protos.ToggleStateBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.i0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SettingsHolder
  extends b0_2
  implements h1_2
{
  /**
   * Volatile, so a thread that reads a non-null value outside the lock also sees the w_2 fully
   * constructed.
   */
  private static volatile m1_2 PARSER = null;
  public static final SettingsHolder defaultInstance;
  public i0_2 settings = s_2.e;
  
  static
  {
    SettingsHolder localSettingsHolder = new SettingsHolder();
    defaultInstance = localSettingsHolder;
    localSettingsHolder.p$1();
    b0_2.aC.put(SettingsHolder.class, localSettingsHolder);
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
      Object[] arrayOfObject = { "" };
      return new q1_2(defaultInstance, "", arrayOfObject);
    case 3: 
      // Returns a fresh object rather than defaultInstance, so its settings field starts at s_2.e,
      // as the field initializer sets it.
      return new SettingsHolder();
    case 4: 
      return new ToggleStateBuilder(defaultInstance);
    case 5: 
      return defaultInstance;
    case 6: 
      m1_2 localParser = PARSER;
      if (localParser == null) {
        synchronized (SettingsHolder.class)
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
