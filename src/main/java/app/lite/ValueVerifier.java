package app.lite;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * The verifier named in PointPair's message info. Nothing in the tree tells which enum the field
 * holds, so it is the shared verifier that accepts every number.
 */
public final class ValueVerifier {
    public static final EnumVerifier INSTANCE = EnumVerifier.ANY;

    private ValueVerifier() {
    }
}
