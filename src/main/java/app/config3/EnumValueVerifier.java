package app.config3;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class EnumValueVerifier {
    public static final EnumVerifier CONFIG_MODE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier CONFIG_STATUS_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier DIMENSIONS_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier HEADER_VERIFIER = EnumVerifier.ANY;

    private EnumValueVerifier() {
    }
}
