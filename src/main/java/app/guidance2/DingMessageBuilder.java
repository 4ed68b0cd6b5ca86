package app.guidance2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Builder class for DingMessage.
 */
public final class DingMessageBuilder extends v_2 implements h1_2{

  /**
   * Constructs a DingMessageBuilder for a message.
   */
  public DingMessageBuilder(b0_2 message_) {
    super(message_);
  }
}
