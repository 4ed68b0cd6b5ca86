package app.proto11;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class ConfigFactory {
    public static final EnumVerifier TYPE_B = EnumVerifier.ANY;
    public static final EnumVerifier TYPE_D = EnumVerifier.ANY;
    public static final EnumVerifier VERIFIER = EnumVerifier.ANY;

    private ConfigFactory() {
    }
}
