package app.messages4;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class Descriptors {
    public static final EnumVerifier LEVEL_VERIFIER = EnumVerifier.ANY;

    private Descriptors() {
    }
}
