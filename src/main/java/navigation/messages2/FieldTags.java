package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class FieldTags {
    public static final EnumVerifier fields = EnumVerifier.ANY;
    public static final EnumVerifier mapVerifier = EnumVerifier.ANY;
    public static final EnumVerifier settingsVerifier = EnumVerifier.ANY;

    private FieldTags() {
    }
}
