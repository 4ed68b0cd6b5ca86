package app.messages6;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/**
 * Verifiers named in message info arrays. Nothing in the tree tells which enum their fields hold,
 * so each is the shared verifier that accepts every number.
 */
public final class EnumVerifiers {
    public static final EnumVerifier laneGuidanceWidth = EnumVerifier.ANY;
    public static final EnumVerifier voiceCuePitch = EnumVerifier.ANY;
    public static final EnumVerifier voiceCueRate = EnumVerifier.ANY;
    public static final EnumVerifier voiceCueVolume = EnumVerifier.ANY;

    private EnumVerifiers() {
    }
}
