package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryField extends FieldlessMessage {
    public static final RegistryField DEFAULT_INSTANCE = register(new RegistryField());

    /** The default instance, under the other name its users give it. */
    public static final RegistryField defaultInstance = DEFAULT_INSTANCE;
}
