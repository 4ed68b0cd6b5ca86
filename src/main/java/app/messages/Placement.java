package app.messages;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class Placement {
    public static final EnumVerifier MODE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier REPORT_FIRST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier REPORT_LAST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier ROUTE_COUNTER = EnumVerifier.ANY;
    public static final EnumVerifier STATE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier TYPE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier VERIFIER = EnumVerifier.ANY;

    private Placement() {
    }
}
