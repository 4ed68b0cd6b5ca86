package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class ModeState {
    public static final EnumVerifier CODE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier LOCATION_POINT_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier NAVIGATION_MODE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier ROUTE_LEG_FIRST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier ROUTE_LEG_SECOND_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier TYPE_VERIFIER = EnumVerifier.ANY;

    private ModeState() {
    }
}
