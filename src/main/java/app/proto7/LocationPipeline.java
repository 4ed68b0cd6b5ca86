package app.proto7;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class LocationPipeline {
    public static final EnumVerifier LEVEL_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier MODE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier STATUS_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier TYPE_VERIFIER = EnumVerifier.ANY;

    private LocationPipeline() {
    }
}
