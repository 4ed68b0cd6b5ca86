package app.tiles;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;
import com.google.android.libraries.navigation.internal.proto.h0_2;

/** Verifiers of the tile settings' enum fields. */
public final class TileTags {
    /** TileSettings' enum field: nothing in the tree names its enum, so every number is accepted. */
    public static final h0_2 verifier = EnumVerifier.ANY;

    private TileTags() {
    }
}
