package app.config7;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class RouteStore {
    public static final EnumVerifier SHARING_PROFILE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SHARING_STATUS_VERIFIER = EnumVerifier.ANY;

    private RouteStore() {
    }
}
