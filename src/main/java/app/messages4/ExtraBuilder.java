/*
 * Passes its message to the x_2 constructor; the other builders here extend v_2 instead.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class ExtraBuilder extends x_2 {
   public ExtraBuilder(b0_2 message) {
      super(message);
   }
}
