package app.proto7;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class FieldVerifiers {
    public static final EnumVerifier colorVerifier = EnumVerifier.ANY;
    public static final EnumVerifier segmentVerifier = EnumVerifier.ANY;
    public static final EnumVerifier thresholdVerifier = EnumVerifier.ANY;

    private FieldVerifiers() {
    }
}
