package app.config6;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class ItemAdapter {
    public static final EnumVerifier INSTANCE = EnumVerifier.ANY;

    private ItemAdapter() {
    }
}
