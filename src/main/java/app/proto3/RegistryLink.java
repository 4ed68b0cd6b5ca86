package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryLink extends FieldlessMessage {
    public static final RegistryLink DEFAULT_INSTANCE = register(new RegistryLink());

    /** The default instance, under the other name its users give it. */
    public static final RegistryLink defaultInstance = DEFAULT_INSTANCE;
}
