package app.protos;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class EnumVerifiers {
    public static final EnumVerifier EAST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SOUTH_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier WEST_VERIFIER = EnumVerifier.ANY;

    private EnumVerifiers() {
    }
}
