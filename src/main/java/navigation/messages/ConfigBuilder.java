package navigation.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Message Builder.
 *
 * Builder for {@link ModeMessage}.
 */
public final class ConfigBuilder
    extends v_2
    implements h1_2
{
  /**
   * Create a new Config builder.
   *
   * @param protoMessage Proto message to build onto
   */
  public ConfigBuilder(final b0_2 protoMessage)
  {
    super(protoMessage);
  }
}
