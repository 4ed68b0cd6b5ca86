package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

/** The style extension an overlay feature (a LocationUpdate of a tile's overlays) carries when its style field has none. */
public final class StyleExtensions {
    public static final a0_2 FEATURE_STYLE = b0_2.C(LocationUpdate.defaultInstance, FeatureStyle.DEFAULT_INSTANCE,
            FeatureStyle.DEFAULT_INSTANCE, null, 25000070, k2_2.MESSAGE);

    private StyleExtensions() {
    }
}
