package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryValue extends FieldlessMessage {
    public static final RegistryValue DEFAULT_INSTANCE = register(new RegistryValue());

    /** The default instance, under the other name its users give it. */
    public static final RegistryValue defaultInstance = DEFAULT_INSTANCE;
}
