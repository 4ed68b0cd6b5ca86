package v4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The native inertials monitor's serialized state; its readers read no field of it. */
public final class InertialState extends FieldlessMessage {
    public static final InertialState DEFAULT_INSTANCE = register(new InertialState());
}
