/*
 * A builder type whose constructor only forwards the message instance it receives to the v_2
 * constructor; ListMessage.bo creates one from its default instance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Type-specific Builder. */
public final class ProtoBuilderWrapper extends v_2 implements h1_2 {
  public ProtoBuilderWrapper(b0_2 defaultInstance) {
    super(defaultInstance);
  }
}
