package app.config7;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class SerializationType {
    public static final EnumVerifier VERIFIER_7 = EnumVerifier.ANY;
    public static final EnumVerifier VERIFIER_8 = EnumVerifier.ANY;

    private SerializationType() {
    }
}
