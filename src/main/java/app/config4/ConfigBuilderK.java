/*
 * Builder that SettingsMessage's operation 5 creates around its default instance; it adds only a
 * constructor, and v_2 supplies everything else.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;

/** Builder for {@link SettingsMessage}. */
public final class ConfigBuilderK
    extends com.google.android.libraries.navigation.internal.akp.v_2
    implements h1_2 {
  public ConfigBuilderK(b0_2 message) {
    super(message);
  }
}
