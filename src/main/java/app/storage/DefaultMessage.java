/*
 * Passes the given b0_2 message to the x_2 superclass constructor and adds nothing more.
 */
package app.storage;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class DefaultMessage extends x_2 {
  public DefaultMessage(b0_2 generatedMessage) {
    super(generatedMessage);
  }
}
