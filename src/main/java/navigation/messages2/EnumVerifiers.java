package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class EnumVerifiers {
    public static final EnumVerifier landmarkKindVerifier = EnumVerifier.ANY;
    public static final EnumVerifier routeDestinationVerifier = EnumVerifier.ANY;
    public static final EnumVerifier routeOriginVerifier = EnumVerifier.ANY;
    public static final EnumVerifier tripPlanVerifier = EnumVerifier.ANY;
    public static final EnumVerifier waypointVerifier = EnumVerifier.ANY;

    private EnumVerifiers() {
    }
}
