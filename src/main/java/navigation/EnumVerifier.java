package navigation;

/**
 * Enum verifiers named in message info arrays whose enums nothing in the tree names: like
 * proto.EnumVerifier.ANY they accept every number.
 */
public final class EnumVerifier {
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier SMALL_ENUM_VERIFIER =
            com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier LARGE_ENUM_VERIFIER =
            com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;

    private EnumVerifier() {}
}
