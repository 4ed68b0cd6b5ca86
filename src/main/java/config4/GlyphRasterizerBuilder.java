/*
 * Builder for GlyphRasterizer. GlyphRasterizer's bo makes it with DEFAULT_INSTANCE as the message
 * it passes to v_2's constructor.
 */
package config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link config4.GlyphRasterizer}. */
public final class GlyphRasterizerBuilder extends v_2 implements h1_2 {
    public GlyphRasterizerBuilder(b0_2 message) {
        super(message);
    }
}
