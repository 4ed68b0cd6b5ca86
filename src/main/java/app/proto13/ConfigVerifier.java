package app.proto13;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class ConfigVerifier {
    public static final EnumVerifier INSTANCE = EnumVerifier.ANY;

    private ConfigVerifier() {
    }
}
