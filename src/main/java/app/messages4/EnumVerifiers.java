package app.messages4;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class EnumVerifiers {
    public static final EnumVerifier ROUTE_REQUEST = EnumVerifier.ANY;
    public static final EnumVerifier maxRetriesVerifier = EnumVerifier.ANY;
    public static final EnumVerifier modeVerifier = EnumVerifier.ANY;
    public static final EnumVerifier priorityVerifier = EnumVerifier.ANY;
    public static final EnumVerifier versionVerifier = EnumVerifier.ANY;

    private EnumVerifiers() {
    }
}
