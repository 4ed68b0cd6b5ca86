/*
 * Builder for Dimensions. Dimensions' bo makes it with DEFAULT_INSTANCE as the message it passes
 * to v_2's constructor.
 */
package config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link config7.Dimensions}. */
public final class DimensionsBuilder extends v_2 implements h1_2 {
    public DimensionsBuilder(b0_2 message) {
        super(message);
    }
}
