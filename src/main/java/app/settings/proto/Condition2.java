package app.settings.proto;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in the settings messages' info arrays. Nothing in the tree tells which enum
 * their fields hold, so each is the shared verifier that accepts every number.
 */
public final class Condition2 {
    public static final EnumVerifier PRIMARY_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SECONDARY_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier PROFILE_VERIFIER = EnumVerifier.ANY;

    private Condition2() {
    }
}
