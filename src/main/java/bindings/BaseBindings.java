/*
 * Final subclass of v_2 implementing h1_2; ProtoBindings builds one around DEFAULT in its bo
 * dispatch.
 */
package bindings;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class BaseBindings extends v_2
    implements h1_2 {
  public BaseBindings(b0_2 m) {
    super(m);
  }
}
