package navigation.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Message Builder.
 *
 * Builder for {@link ConfigMessage}.
 */
public final class MessageBuilder
    extends v_2
    implements h1_2
{

  /**
   * Create a new message builder.
   *
   * @param protoMessage Proto message to build onto
   */
  public MessageBuilder(final b0_2 protoMessage)
  {
    super(protoMessage);
  }
}
