package app.enums;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in app.route.Route's message info (its mode and limit fields). Nothing in the
 * tree tells which enum those fields hold, so each is the shared verifier that accepts every number.
 */
public final class EnumVerifiers {
    public static final EnumVerifier MODE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier LIMIT_VERIFIER = EnumVerifier.ANY;

    private EnumVerifiers() {
    }
}
