package app.messages6;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class Mode {
    public static final EnumVerifier j = EnumVerifier.ANY;
    public static final EnumVerifier k = EnumVerifier.ANY;
    public static final EnumVerifier q = EnumVerifier.ANY;

    private Mode() {
    }
}
