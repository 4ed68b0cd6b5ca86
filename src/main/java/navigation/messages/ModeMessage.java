package navigation.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * Generated message holding a mode value and a second int field.
 */
public final class ModeMessage
    extends b0_2
    implements h1_2
{

  /** Default instance held as static constant. */
  public static final ModeMessage DEFAULT_INSTANCE = new ModeMessage();

  /** Parser for the class. */
  private static volatile m1_2 PARSER;

  /** Checked by {@link ModeVerifier}. */
  public int mode;

  public int limit;
  /** Presence bits and the report priority (bit 1), as app.layer.NavigationReporter.reportIncident writes them. */
  public int bitField0;
  public int priority;


  static
  {
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(ModeMessage.class, DEFAULT_INSTANCE);
  }


  // Dispatches the generated-message operations by method number.
  @Override
  public final Object bo(final int methodToInvoke, final b0_2 param)
  {
    switch (methodToInvoke)
    {
      case 1:
      {
        return (byte) 1;
      }
      case 3:
      {
        return new q1_2(DEFAULT_INSTANCE, "",
            new Object[] {"", "", ModeVerifier.INSTANCE});
      }
      case 4:
      {
        return new ModeMessage();
      }
      case 5:
      {
        return new ConfigBuilder(DEFAULT_INSTANCE);
      }
      case 6:
      {
        return DEFAULT_INSTANCE;
      }
      case 7:
      {
        m1_2 p = PARSER;
        if (p == null)
        {
          synchronized (ModeMessage.class)
          {
            p = PARSER;
            if (p == null)
            {
              PARSER = p = new w_2(DEFAULT_INSTANCE);
            }
          }
        }

        return p;
      }
    }

    // Should never reach here
    throw null;
  }
}
