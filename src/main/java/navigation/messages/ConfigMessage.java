/*
 * Defines a generated message type with an int count and an EmptyMessage payload. During static
 * initialization a shared default instance is created, passed through p$1 and stored in b0_2.aC
 * under this class, before bo can hand it out. The runtime then asks bo for what it needs by
 * number: a flag byte, a schema object, a fresh instance, a MessageBuilder, the default instance,
 * or a parser that is created once and then reused.
 */
package navigation.messages;

import app.messages4.EmptyMessage;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * Generated message holding an int field and an {@link EmptyMessage} field.
 */
public final class ConfigMessage
    extends b0_2
    implements h1_2
{
  //====================================================================================================================================================================================
  // FIELDS
  //====================================================================================================================================================================================

  /** Default instance held as static constant. */
  public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

  /** Parser for the class. */
  private static volatile m1_2 PARSER;

  public int count;

  public EmptyMessage payload;


  //====================================================================================================================================================================================
  // PROTO STATIC INITIALIZER
  //====================================================================================================================================================================================

  static
  {
    // This runs after the DEFAULT_INSTANCE initializer because static code executes in source
    // order; moving it above that field would call p$1 on null.
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(ConfigMessage.class, DEFAULT_INSTANCE);
  }


  //====================================================================================================================================================================================
  // PROTO DYNAMIC METHOD IMPLEMENTATION
  //====================================================================================================================================================================================

  // Dispatches the generated-message operations by method number.
  @Override
  public final Object bo(final int methodToInvoke, final b0_2 param)
  {
    // A number with no case, such as 0 or 2, falls out of the switch and reaches throw null, which
    // raises a NullPointerException.
    switch (methodToInvoke)
    {
      case 1:
      {
        return (byte) 1;
      }
      case 3:
      {
        return new q1_2(DEFAULT_INSTANCE, "",
            new Object[] {"", ""});
      }
      case 4:
      {
        return new ConfigMessage();
      }
      case 5:
      {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 6:
      {
        return DEFAULT_INSTANCE;
      }
      case 7:
      {
        // Double-checked locking: the volatile field is read once without the lock and checked
        // again inside it, so concurrent first calls create only one w_2 and later calls skip the
        // lock.
        m1_2 p = PARSER;
        if (p == null)
        {
          synchronized (ConfigMessage.class)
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
