package shared;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class FieldNames {
    public static final EnumVerifier value = EnumVerifier.ANY;
    public static final EnumVerifier verifier = EnumVerifier.ANY;

    private FieldNames() {
    }
}
