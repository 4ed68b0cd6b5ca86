/*
 * An x_2 subclass that only forwards the given message to its constructor.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class SessionSettingsBuilder
  extends x_2
{
  public SessionSettingsBuilder(b0_2 paramMessage)
  {
    super(paramMessage);
  }
}
