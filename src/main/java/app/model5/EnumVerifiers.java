package app.model5;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in the message info of Checkpoint, Vehicle and
 * LocationRequest2. Nothing in the tree tells which
 * enum those fields hold, so each is the shared verifier that accepts every number.
 */
public final class EnumVerifiers {
    public static final EnumVerifier CHECKPOINT = EnumVerifier.ANY;
    public static final EnumVerifier VEHICLE = EnumVerifier.ANY;
    public static final EnumVerifier LOCATION_REQUEST = EnumVerifier.ANY;

    private EnumVerifiers() {
    }
}
