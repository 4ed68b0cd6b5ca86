package app.messages6;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class FieldInfo {
    public static final EnumVerifier LENGTH_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier OFFSET_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier REQUEST_FIRST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier REQUEST_LAST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SERVICE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SESSION_STATE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SETTINGS_FIRST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SETTINGS_LAST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SETTINGS_SHARED_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier START_INDEX_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier TYPE_I = EnumVerifier.ANY;
    public static final EnumVerifier TYPE_T = EnumVerifier.ANY;
    public static final EnumVerifier VERIFIER = EnumVerifier.ANY;

    private FieldInfo() {
    }
}
