/*
 * Passes its message to the x_2 constructor and adds nothing else.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class ItemBuilder extends x_2 {
  public ItemBuilder(b0_2 message) {
    super(message);
  }
}
