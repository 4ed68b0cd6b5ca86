package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryState extends FieldlessMessage {
    public static final RegistryState DEFAULT_INSTANCE = register(new RegistryState());

    /** The default instance, under the other name its users give it. */
    public static final RegistryState defaultInstance = DEFAULT_INSTANCE;
}
