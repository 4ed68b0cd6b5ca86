/*
 * Builder paired with ItemConfig, extending x_2 rather than v_2; its constructor only forwards the
 * instance.
 */
package app.catalog;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class ItemOptionsBuilder extends x_2 {
  public ItemOptionsBuilder(b0_2 instance) {
    super(instance);
  }
}
