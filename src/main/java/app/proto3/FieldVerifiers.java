package app.proto3;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class FieldVerifiers {
    public static final EnumVerifier firstField = EnumVerifier.ANY;
    public static final EnumVerifier secondField = EnumVerifier.ANY;
    public static final EnumVerifier thirdField = EnumVerifier.ANY;

    private FieldVerifiers() {
    }
}
