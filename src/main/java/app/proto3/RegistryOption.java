package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryOption extends FieldlessMessage {
    public static final RegistryOption DEFAULT_INSTANCE = register(new RegistryOption());

    /** The default instance, under the other name its users give it. */
    public static final RegistryOption defaultInstance = DEFAULT_INSTANCE;
}
