package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryFragment extends FieldlessMessage {
    public static final RegistryFragment DEFAULT_INSTANCE = register(new RegistryFragment());

    /** The default instance, under the other name its users give it. */
    public static final RegistryFragment defaultInstance = DEFAULT_INSTANCE;
}
