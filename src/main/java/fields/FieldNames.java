package fields;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/** Enum verifiers of the settings messages' enum fields. */
public final class FieldNames {
    private FieldNames() {}

    /** app.settings.proto.Session's enum field: range not given by the tree. */
    public static final EnumVerifier VERIFIER = EnumVerifier.ANY;
}
