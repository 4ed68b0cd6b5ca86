package app.zoom;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class ZoomVerifiers {
    public static final EnumVerifier VERIFIER = EnumVerifier.ANY;

    private ZoomVerifiers() {
    }
}
