/*
 * Builder that LevelMessage's operation 5 creates around its default instance; it adds only a
 * constructor, and v_2 supplies everything else.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;

/** A builder for {@link LevelMessage}. */
public final class ConfigBuilderE
    extends com.google.android.libraries.navigation.internal.akp.v_2
    implements h1_2 {
  public ConfigBuilderE(b0_2 message) {
    super(message);
  }
}
